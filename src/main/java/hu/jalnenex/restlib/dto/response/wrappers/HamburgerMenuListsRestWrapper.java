/*
 * Lombok data wrapper holding two MenuItemRest lists. Its generated equals and hashCode ignore
 * RestWrapperBase fields, and the all-args constructor takes only fejlec and menu.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import hu.jalnenex.restlib.dto.response.MenuItemRest;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class HamburgerMenuListsRestWrapper extends RestWrapperBase {

	private static final long serialVersionUID = 5031456519476997588L;
    private List<MenuItemRest> fejlec;
    private List<MenuItemRest> menu;
}
