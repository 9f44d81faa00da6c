/*
 * Drives two steps of changing a bank card's static password: asking for a codeword and submitting
 * the new password with either that codeword or a KeyStoreTools signature. Each public call first
 * sets its own state flow to Progress. It then picks a collector factory class and parameter and
 * passes them to DroidStaticCollectorFactory.collectDatas with a callback. That callback writes
 * Downloaded or Error back into the same flow. Observers read requestState and signState, whose
 * possible values are the two sealed classes at the end.
 */
package hu.jalnenex.netbankdroid.viewmodels

import android.app.Application
import hu.jalnenex.netbankdroid.callbacks.CollectFinishedCallback
import hu.jalnenex.netbankdroid.collectors.factories.DroidStaticCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.StaticPwRequestCodewordCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.StaticPwSignAllCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.StaticPwSignAllDigiCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.StaticPwSignCollectorFactory
import hu.jalnenex.netbankdroid.collectors.factories.StaticPwSignDigiCollectorFactory
import hu.jalnenex.netbankdroid.collectors.params.StaticPasswordSignParam
import hu.jalnenex.netbankdroid.collectors.params.StaticPwCodewordParam
import hu.jalnenex.netbankdroid.enums.CodewordSendMethod
import hu.jalnenex.netbankdroid.fragments.adapters.BankkartyaStatikusJelszoBeallitasEredmenyAdapter
import hu.jalnenex.netbankdroid.fragments.adapters.KodszoKuldesResultAdapter
import hu.jalnenex.netbankdroid.tools.KeyStoreTools
import hu.jalnenex.restlib.dto.enums.RestErrorEnum
import hu.jalnenex.restlib.dto.request.wrappers.BankkartyaStatikusJelszoKodszoKeresWrapper
import hu.jalnenex.restlib.dto.request.wrappers.BankkartyaStatikusJelszoModositasBiometrikusRequestWrapper
import hu.jalnenex.restlib.dto.request.wrappers.BankkartyaStatikusJelszoModositasRequestWrapper
import hu.jalnenex.restlib.dto.response.wrappers.GeneralRestResponseWrapper
import kotlinx.coroutines.flow.MutableStateFlow

class StaticPasswordViewmodel(app : Application) : BaseViewModel(app) {

    /**
     * StateFlow drops a value equal to the current one. Each request and sign first sets Progress,
     * so a result equal to the previous one still reaches collectors.
     */
    val requestState = MutableStateFlow<RequestCodewordState>(RequestCodewordState.Empty)
    /**
     * Kept apart from requestState, so a codeword request and a password submission never
     * overwrite each other's progress or result.
     */
    val signState = MutableStateFlow<SignStaticPasswordState>(SignStaticPasswordState.Empty)

    /**
     * A null kod signs only the password with calculateStaticPasswordAllSignature, while a
     * non-null kod is signed together with the password. The codeword is passed as null because
     * the signature replaces it.
     */
    fun signStaticPasswordDigi(kod:Int?,password:String){
        val signature = if (kod == null) KeyStoreTools.calculateStaticPasswordAllSignature(password) else KeyStoreTools.calculateStaticPasswordSignature(kod, password)
        signStaticPassword(kod, password, signature, null)
    }
    /**
     * Passing a null signature makes signStaticPassword choose the non-Digi factories and put the
     * codeword, which may itself be null, into the request body.
     */
    fun signStaticPasswordCodeword(kod:Int?,password:String,codeword:String?){
        signStaticPassword(kod, password, null, codeword)
    }

    /**
     * kod being null selects the "All" factories and signature being non-null selects the "Digi"
     * ones. The body type follows the same signature check.
     */
    private fun signStaticPassword(kod:Int?,password:String,signature:String?,codeword:String?) {
        signState.value = SignStaticPasswordState.Progress

        // The four branches cover every combination of the two null checks. For example, kod =
        // null with signature = "abc" gives StaticPwSignAllDigiCollectorFactory, and kod = 5 with
        // signature = null gives StaticPwSignCollectorFactory.
        val c = when {
            kod == null && signature == null -> StaticPwSignAllCollectorFactory::class.java
            kod == null && signature != null -> StaticPwSignAllDigiCollectorFactory::class.java
            kod != null && signature == null -> StaticPwSignCollectorFactory::class.java
            kod != null && signature != null -> StaticPwSignDigiCollectorFactory::class.java
            else -> throw Exception("Nincs megfelelő collectorFactory class")
        }

        // The wrapper is chosen by the same signature test as the factory, so Digi factories
        // always receive the biometric wrapper and the others the codeword wrapper.
        val param = StaticPasswordSignParam(
            kod,
            if(signature == null) BankkartyaStatikusJelszoModositasRequestWrapper(codeword, password) else BankkartyaStatikusJelszoModositasBiometrikusRequestWrapper(signature,password)
        )

        // Catches exceptions thrown by collectDatas itself before any callback runs, so signState
        // does not stay stuck at Progress.
        try{
            DroidStaticCollectorFactory.collectDatas(getApplication<Application>(), c, param,
                object : CollectFinishedCallback<BankkartyaStatikusJelszoBeallitasEredmenyAdapter> {
                    override fun onDetachedCollectFinished(adapter: BankkartyaStatikusJelszoBeallitasEredmenyAdapter) {
                        signState.value = SignStaticPasswordState.Downloaded(adapter)
                    }
                    // Both completion callbacks end in the same Downloaded update, so callers see
                    // one result state either way.
                    override fun onCollectFinished(resultAdapter: BankkartyaStatikusJelszoBeallitasEredmenyAdapter) {
                        onDetachedCollectFinished(resultAdapter)
                    }
                    // Only the GeneralRestResponseWrapper overload passes the server's
                    // shortMessage through. Every other failure path reports the fixed
                    // "VARATLAN_HIBA" key.
                    override fun onRestError(errorEnum: RestErrorEnum) {
                        signState.value = SignStaticPasswordState.Error("VARATLAN_HIBA")
                    }
                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        signState.value = SignStaticPasswordState.Error(errorWrapper.shortMessage)
                    }
                    override fun onHttpError(httpStatus: Int) {
                        signState.value = SignStaticPasswordState.Error("VARATLAN_HIBA")
                    }
                    override fun onException(exception: Exception) {
                        signState.value = SignStaticPasswordState.Error("VARATLAN_HIBA")
                    }
                    // Left empty because each other callback already sets a final state.
                    override fun onFinally() {}
                },
                this)
        } catch (e : Exception){
            signState.value = SignStaticPasswordState.Error("VARATLAN_HIBA")
        }
    }


    /**
     * Packs kod, channel and httpBody into StaticPwCodewordParam for
     * StaticPwRequestCodewordCollectorFactory. The Progress, Downloaded and Error handling matches
     * signStaticPassword, but writes to requestState.
     */
    fun requestCodeword(kod:Int?,channel:CodewordSendMethod,httpBody : BankkartyaStatikusJelszoKodszoKeresWrapper) {
        requestState.value = RequestCodewordState.Progress
        try{
            DroidStaticCollectorFactory.collectDatas(getApplication<Application>(), StaticPwRequestCodewordCollectorFactory::class.java, StaticPwCodewordParam(kod,channel,httpBody),
                object : CollectFinishedCallback<KodszoKuldesResultAdapter> {
                    override fun onDetachedCollectFinished(adapter: KodszoKuldesResultAdapter) {
                        requestState.value = RequestCodewordState.Downloaded(adapter)
                    }
                    override fun onCollectFinished(resultAdapter: KodszoKuldesResultAdapter) {
                        onDetachedCollectFinished(resultAdapter)
                    }
                    override fun onRestError(errorEnum: RestErrorEnum) {
                        requestState.value = RequestCodewordState.Error("VARATLAN_HIBA")
                    }
                    override fun onRestError(errorWrapper: GeneralRestResponseWrapper) {
                        requestState.value = RequestCodewordState.Error(errorWrapper.shortMessage)
                    }
                    override fun onHttpError(httpStatus: Int) {
                        requestState.value = RequestCodewordState.Error("VARATLAN_HIBA")
                    }
                    override fun onException(exception: Exception) {
                        requestState.value = RequestCodewordState.Error("VARATLAN_HIBA")
                    }
                    override fun onFinally() {}
                },
                this)
        } catch (e : Exception){
            // Exceptions thrown directly by collectDatas end as the same generic error as callback
            // failures.
            requestState.value = RequestCodewordState.Error("VARATLAN_HIBA")
        }
    }

    /**
     * Empty appears only before the first request. Downloaded wraps the codeword result adapter.
     * Error holds either the fixed "VARATLAN_HIBA" key or the server's shortMessage.
     */
    sealed class RequestCodewordState {
        object Empty : RequestCodewordState()
        object Progress : RequestCodewordState()
        data class Downloaded(val codewordResult : KodszoKuldesResultAdapter) : RequestCodewordState()
        data class Error(val message : String) : RequestCodewordState()
    }

    /**
     * Same four-state shape as RequestCodewordState, with Downloaded holding the result adapter of
     * the password change.
     */
    sealed class SignStaticPasswordState {
        object Empty : SignStaticPasswordState()
        object Progress : SignStaticPasswordState()
        data class Downloaded(val signResult : BankkartyaStatikusJelszoBeallitasEredmenyAdapter) : SignStaticPasswordState()
        data class Error(val message : String) : SignStaticPasswordState()
    }
}
