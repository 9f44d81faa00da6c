/*
 * Carries the String lists sikeresenBeallitottKartyak and sikertelenulBeallitottKartyak in a
 * RestWrapperBase response. Lombok generates the accessors, equals, hashCode, toString and a
 * constructor taking both lists in that order. By Lombok's default, the generated equals and
 * hashCode ignore superclass fields.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@NoArgsConstructor
@AllArgsConstructor
public class BankkartyaStatikusJelszoBeallitasEredmenyWrapper extends RestWrapperBase {

    private static final long serialVersionUID = 1L;

    private List<String> sikeresenBeallitottKartyak;
    private List<String> sikertelenulBeallitottKartyak;
}
