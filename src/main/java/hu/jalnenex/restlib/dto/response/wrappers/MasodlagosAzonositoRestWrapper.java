/*
 * Wraps a single MasodlagosAzonositoREST object in a REST response built on RestWrapperBase.
 * Jackson can bind it through the no-argument constructor and the setter, or a caller can pass the
 * object directly. Equality and hash code depend only on the wrapped object, while toString also
 * prints the inherited timestamp.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.MasodlagosAzonositoREST;

import io.swagger.annotations.ApiModel;

import java.io.Serial;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
@ApiModel
public class MasodlagosAzonositoRestWrapper extends RestWrapperBase {

    @Serial
    private static final long serialVersionUID = 1L;

    private static final String LS = System.getProperty("line.separator");

    private MasodlagosAzonositoREST masodlagosAzonosito;


    public MasodlagosAzonositoRestWrapper() {
    }

    public MasodlagosAzonositoRestWrapper(MasodlagosAzonositoREST masodlagosAzonosito) {
        this.masodlagosAzonosito = masodlagosAzonosito;
    }

    /**
     * @return the masodlagosAzonosito
     */
    public MasodlagosAzonositoREST getMasodlagosAzonosito() {
        return masodlagosAzonosito;
    }

    /**
     * @param masodlagosAzonosito the masodlagosAzonosito to set
     */
    public void setMasodlagosAzonosito(MasodlagosAzonositoREST masodlagosAzonosito) {
        this.masodlagosAzonosito = masodlagosAzonosito;
    }

    @Override
    public int hashCode() {
        // Objects.hashCode yields 0 when the wrapped object is null, which matches equals treating
        // two wrappers with null contents as equal.
        return Objects.hashCode(masodlagosAzonosito);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class comparison means a subclass instance never equals a
        // MasodlagosAzonositoRestWrapper, which keeps equals symmetric.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MasodlagosAzonositoRestWrapper other = (MasodlagosAzonositoRestWrapper) obj;
        return Objects.equals(masodlagosAzonosito, other.getMasodlagosAzonosito());
    }

    @Override
    public String toString() {
        // Output starts with a header line, then one name=value line each for the timestamp and
        // the wrapped object, each ended with the platform line separator.
        StringBuilder sb = new StringBuilder("--- MasodlagosAzonositoRestWrapper object --- ");
        sb.append(LS);
        sb.append("timestamp=").append(timestamp).append(LS);
        sb.append("masodlagosAzonosito=").append(masodlagosAzonosito).append(LS);
        return sb.toString();
    }

}
