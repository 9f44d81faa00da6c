package hu.jalnenex.netbankdroid.dtos

import hu.jalnenex.restlib.dto.response.PartnerRest

/**
 * Treats a partner as lakossagi exactly when its adoszam is null.
 */
fun PartnerRest.isLakossagi(): Boolean = this.adoszam == null
