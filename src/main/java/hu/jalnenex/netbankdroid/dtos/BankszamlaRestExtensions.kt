/*
 * Flags a bank account by checking whether its type code equals 30.
 */
package hu.jalnenex.netbankdroid.dtos

import hu.jalnenex.restlib.dto.response.BankszamlaRest

fun BankszamlaRest.isCelmegtakSzamla(): Boolean = this.bankszamlaTipus.kod == 30
