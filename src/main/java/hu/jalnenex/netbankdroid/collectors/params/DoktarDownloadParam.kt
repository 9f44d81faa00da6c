/*
 * Replaces {kod} with kod and {file_kod} with fileKod. The braces keep the two patterns from
 * matching each other, so kod 7 and fileKod 3 turn .../{kod}/{file_kod} into .../7/3. The query
 * form throws.
 */
package hu.jalnenex.netbankdroid.collectors.params

class DoktarDownloadParam(val kod: Int, val fileKod: Int, val fileDir: String) : AbstractCollectorParam() {
    override fun paramsToPathParam(baseUrl: String): StringBuilder {
        return StringBuilder().append(baseUrl.replace(Regex("\\{kod\\}"),this.kod.toString()).replace(Regex("\\{file_kod\\}"),this.fileKod.toString()))
    }

    override fun paramsToQueryParam(baseUrl: String): StringBuilder {
        throw UnsupportedOperationException("Kod paraméter nem lehet query param!")
    }
}
