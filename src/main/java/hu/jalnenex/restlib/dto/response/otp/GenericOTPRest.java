/*
 * Adds a map from String keys to LabelValuePair lists, plus a type and two title strings, to the
 * fields inherited from the base class.
 */
package hu.jalnenex.restlib.dto.response.otp;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GenericOTPRest extends AbstractOTPRest {

    private static final long serialVersionUID = 1L;
    /**
     * Starts as an empty TreeMap, so getValues is non-null on a new object and keys iterate in
     * natural String order. The getter returns this live map, so callers can add entries to it
     * directly.
     */
    private Map<String, List<LabelValuePair>> values = new TreeMap<>();
    private String type;
    private String enTitle;
    private String huTitle;

    public Map<String, List<LabelValuePair>> getValues() {
        return values;
    }

    /**
     * Replaces the map with whatever is passed, including null or a map without sorted keys.
     */
    public void setValues(Map<String, List<LabelValuePair>> values) {
        this.values = values;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getEnTitle() {
        return enTitle;
    }

    public void setEnTitle(String enTitle) {
        this.enTitle = enTitle;
    }

    public String getHuTitle() {
        return huTitle;
    }

    public void setHuTitle(String huTitle) {
        this.huTitle = huTitle;
    }


}
