/*
 * Reports, in a REST response built on RestWrapperBase, whether a push client registration
 * succeeded. It holds this as a single flag that starts false unless the boolean constructor is
 * used.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serial;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PushKliensRegistrationResponseWrapper extends RestWrapperBase {

    @Serial
    private static final long serialVersionUID = 1L;

    private boolean registrationSuccess;

    public PushKliensRegistrationResponseWrapper() {
        this.registrationSuccess = false;
    }

    /**
     * Passes the status code to the base class and sets the flag to false explicitly, so a
     * response built from a status code alone starts as not successful.
     */
    public PushKliensRegistrationResponseWrapper(int statusCode) {
        super(statusCode);
        this.registrationSuccess = false;
    }

    public PushKliensRegistrationResponseWrapper(boolean registrationSuccess) {
        this.registrationSuccess = registrationSuccess;
    }

    public boolean isRegistrationSuccess() {
        return registrationSuccess;
    }

    public void setRegistrationSuccess(boolean registrationSuccess) {
        this.registrationSuccess = registrationSuccess;
    }

}
