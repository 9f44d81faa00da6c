/*
 * Pairs an image upload body, which goes to the base class, with a kod that replaces every {kod}
 * placeholder in the path. For example, kod 12 turns .../{kod}/kep into .../12/kep. The query form
 * throws.
 */
package hu.jalnenex.netbankdroid.collectors.params

import hu.jalnenex.restlib.dto.request.wrappers.CelMegTakImageRequestWrapper

class CelmegtakImageUploadParam(val kod: Int, imageToUpload: CelMegTakImageRequestWrapper): AbstractCollectorParam(imageToUpload) {
    override fun paramsToPathParam(baseUrl: String): StringBuilder {
        return  StringBuilder().append(baseUrl.replace(Regex("\\{kod\\}"), this.kod.toString()))
    }

    override fun paramsToQueryParam(baseUrl: String): StringBuilder {
        throw UnsupportedOperationException("Nincs queryParam!")
    }
}
