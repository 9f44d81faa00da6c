/*
 * Response wrapper for a list of EGT phone number prefix records, written by hand instead of with
 * Lombok; Jackson can fill it through the no-arg constructor and setter, and equality covers both
 * the list and the base class state.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.EgtTelefonszamOrszagKorzetRest;

import java.util.List;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EgtTelefonszamPrefixListWrapper extends RestWrapperBase {

  private static final long                          serialVersionUID = 1L;

  private static final String                        LS               = System.getProperty("line.separator");

  private List<EgtTelefonszamOrszagKorzetRest> egtPrefixList;

  public EgtTelefonszamPrefixListWrapper() {
  }

  public EgtTelefonszamPrefixListWrapper(List<EgtTelefonszamOrszagKorzetRest> egtPrefixList) {
    this.egtPrefixList = egtPrefixList;
  }

  public List<EgtTelefonszamOrszagKorzetRest> getEgtPrefixList() {
    return egtPrefixList;
  }

  public void setEgtPrefixList(
      List<EgtTelefonszamOrszagKorzetRest> egtPrefixList) {
    this.egtPrefixList = egtPrefixList;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class check means a subclass instance is never equal to this class, even with the
    // same list.
    if ((o == null) || (getClass() != o.getClass())) {
      return false;
    }
    // Base class state must match before the lists are compared.
    if (!super.equals(o)) {
      return false;
    }
    EgtTelefonszamPrefixListWrapper other = (EgtTelefonszamPrefixListWrapper) o;
    return Objects.equals(egtPrefixList, other.egtPrefixList);
  }

  @Override
  public int hashCode() {
    // Folds the base hash in so that objects equal under equals also get equal hashes.
    return Objects.hash(super.hashCode(), egtPrefixList);
  }


}
