/*
 * Reports whether the secondary identifiers of the given type include at least one active entry.
 * The `when` picks one of four lists by type, and because it is used as an expression it must
 * cover every enum value.
 */
package hu.jalnenex.netbankdroid.dtos

import hu.jalnenex.netbankdroid.enums.SecondaryidentifierStatusEnum
import hu.jalnenex.netbankdroid.enums.SecondaryidentifierTypeEnum
import hu.jalnenex.restlib.dto.response.SzamlaMasodlagosAzonositoRest

fun SzamlaMasodlagosAzonositoRest.hasActiveType(type: SecondaryidentifierTypeEnum) =
        when (type) {
            SecondaryidentifierTypeEnum.MOBIL -> masodlagosAzonositoMobilList
            SecondaryidentifierTypeEnum.EMAIL -> masodlagosAzonositoEmailList
            SecondaryidentifierTypeEnum.ADOJEL -> masodlagosAzonositoAdojelList
            SecondaryidentifierTypeEnum.ADOSZAM -> masodlagosAzonositoAdoszamList
        }.any { SecondaryidentifierStatusEnum.from(it.statusz) == SecondaryidentifierStatusEnum.AKTIV }
