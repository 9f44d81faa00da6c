/*
 * Holds the subject, text, link address and push channel of a bulk notification. Unlike the other
 * wrappers here, it does not extend RestWrapperBase, and Lombok @Data generates its accessors,
 * equals, hashCode and toString.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PushTomegesErtesitesWrapper {

    /**
     * ertesites targya
     */
    private String uzenetTargy;

    /**
     * ertesites szovege
     */
    private String uzenet;

    private String linkCim;

    private String pushCsatorna;

    public PushTomegesErtesitesWrapper() {
    }

    public PushTomegesErtesitesWrapper(String uzenetTargy, String uzenet, String linkCim, String pushCsatorna) {
        this.uzenetTargy = uzenetTargy;
        this.uzenet = uzenet;
        this.linkCim = linkCim;
        this.pushCsatorna = pushCsatorna;
    }
}
