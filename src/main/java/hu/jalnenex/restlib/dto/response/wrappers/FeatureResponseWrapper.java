/*
 * Response wrapper that tells whether a named feature is enabled, with hand-written accessors,
 * value equality and a multi-line toString; unknown JSON properties are ignored when it is read.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class FeatureResponseWrapper extends RestWrapperBase {

  private static final long serialVersionUID = 1L;

  private static final String LS               = System.getProperty("line.separator");

  private String              feature;

  /**
   * As a primitive, this is false when the JSON has no such property.
   */
  private boolean             engedelyezett;

  public FeatureResponseWrapper() {
  }

  public FeatureResponseWrapper(String feature, boolean engedelyezett) {
    this.feature = feature;
    this.engedelyezett = engedelyezett;
  }

  public String getFeature() {
    return feature;
  }

  public void setFeature(String feature) {
    this.feature = feature;
  }

  public boolean isEngedelyezett() {
    return engedelyezett;
  }

  public void setEngedelyezett(boolean engedelyezett) {
    this.engedelyezett = engedelyezett;
  }

  @Override
  public int hashCode() {
    // Hashes only the two own fields, matching equals; inherited state plays no part.
    return Objects.hash(feature, engedelyezett);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (getClass() != obj.getClass()) {
      return false;
    }
    FeatureResponseWrapper other = (FeatureResponseWrapper) obj;
    // Only feature and engedelyezett are compared, so two wrappers with different base class state
    // still count as equal.
    return Objects.equals(feature, other.feature)
        && Objects.equals(engedelyezett, other.engedelyezett);
  }

  @Override
  public String toString() {
    // For feature "x" that is enabled, this gives three lines: the header, "feature=x" and
    // "engedelyezett=true", each ending in the platform line separator.
    return "--- FeatureResponseWrapper object --- " + LS + "feature=" + feature + LS
        + "engedelyezett=" + engedelyezett + LS;
  }

}
