/*
 * A Jackson-bound request carrying a certificate array, a nonce and a nonce signature as strings.
 * Lombok's @Data supplies the accessors, equals, hashCode and toString.
 */
package hu.jalnenex.restlib.dto.request.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.wrappers.RestWrapperBase;

import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class SupportTokenizationAppleReqWrapper extends RestWrapperBase {

    private static final long serialVersionUID = 1L;

    /**  DER encodalt
     */
    private String[] certificates;
    /**  Base64 encoding
     */
    private String nonce;
    /**  signature(nonce and certificate.tostring)  Base64 encoding
     */
    private String nonceSignature;


    @Override
    public Boolean isValid() {
        // Only nulls fail this check; an empty array or empty strings still count as valid.
        return certificates != null && nonce != null && nonceSignature != null;
    }

}
