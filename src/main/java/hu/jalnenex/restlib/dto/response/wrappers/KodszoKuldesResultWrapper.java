package hu.jalnenex.restlib.dto.response.wrappers;

import hu.jalnenex.restlib.dto.enums.KodszoKuldesResultEnum;

import java.util.List;
import java.util.Objects;

public class KodszoKuldesResultWrapper extends RestWrapperBase {

    private static final long serialVersionUID = 1L;

    private KodszoKuldesResultEnum csatorna;
    /**
     * @return the csatorna
     */
    public KodszoKuldesResultEnum getCsatorna() {
        return csatorna;
    }

    /**
     * @param csatorna the csatorna to set
     */
    public void setCsatorna(KodszoKuldesResultEnum csatorna) {
        this.csatorna = csatorna;
    }

    /**
     * @return the hovaMentKi
     */
    public List<String> getHovaMentKi() {
        return hovaMentKi;
    }

    /**
     * @param hovaMentKi the hovaMentKi to set
     */
    public void setHovaMentKi(List<String> hovaMentKi) {
        this.hovaMentKi = hovaMentKi;
    }

    /**
     * May be null; the constructor and setter store the caller's list without copying it.
     */
    private List<String> hovaMentKi;

    public KodszoKuldesResultWrapper() {
        super();
    }

    /**
     * @param id
     */
    public KodszoKuldesResultWrapper(int id) {
        super(id);
    }

    /**
     * @param csatorna
     * @param hovaMentKi
     */
    public KodszoKuldesResultWrapper(KodszoKuldesResultEnum csatorna, List<String> hovaMentKi) {
        // Both values are kept by reference, so later changes to the list show up here.
        super();
        this.csatorna = csatorna;
        this.hovaMentKi = hovaMentKi;
    }

    @Override
    // / <summary>Az objektum hash-code-ját megközelítő érték számítás</summary>
    // / <returns>Az objektum valódi hash-kódjánál olcsóbb számolási érték</returns>
    public int hashCode() {
        // Objects.hashCode gives 0 for null, so with both fields null the result is 53*7=371, then
        // 371*53=19663. The value follows the list's contents, so changing the list after storing
        // this wrapper in a hash set moves its bucket.
        final int prime = 53;
        int result = 7;
        result = prime * result + Objects.hashCode(csatorna);
        result = prime * result + Objects.hashCode(hovaMentKi);
        return result;
    }

    @Override
    // / <summary>Egyezőség vizsgálat</summary>
    // / <param name="obj">Vizsgált objektum</param>
    // / <returns>A két objektum egyezőségét visszaadó értéket</returns>
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;

        KodszoKuldesResultWrapper other = (KodszoKuldesResultWrapper) obj;
        // The enum compares by identity. List.equals is order-sensitive: the same addresses in
        // another order are not equal. Two null lists count as equal.
        return Objects.equals(hovaMentKi, other.hovaMentKi) &&
            (csatorna == other.csatorna);
    }

}
