/*
 * Fills the {statuszok} path placeholder with a comma-joined list of status codes. Instances come
 * only from the two factories, because the constructor is private, and the query form throws.
 */
package hu.jalnenex.netbankdroid.collectors.params

import hu.jalnenex.netbankdroid.enums.CelStatuszEnum
import java.util.Arrays

class CelmegtakStatusParam private constructor(
    private var statusList: List<CelStatuszEnum>
) : AbstractCollectorParam() {

    override fun paramsToPathParam(baseUrl: String?): StringBuilder {
        return  StringBuilder().append(
            baseUrl?.replace(
                Regex("\\{statuszok\\}"),
                statusList.joinToString(",") { it.kod }
            )
        )
    }

    override fun paramsToQueryParam(baseUrl: String?): StringBuilder {
        throw UnsupportedOperationException("Célmegtak státusz nem lehet query param!")
    }

    companion object {
        /**
         * Selects only AKTIV, so the placeholder gets that one kod with no comma.
         */
        fun activeInstance() = CelmegtakStatusParam(
            Arrays.asList(CelStatuszEnum.AKTIV)
        )

        /**
         * Selects every other CelStatuszEnum constant in declaration order, so adding a constant
         * to the enum widens this list.
         */
        fun inactiveInstance() = CelmegtakStatusParam(
            CelStatuszEnum.values().filter { it != CelStatuszEnum.AKTIV }
        )
    }
}
