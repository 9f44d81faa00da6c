/*
 * Reports whether a token invalidation succeeded as a single boolean on top of the RestWrapperBase
 * status and timestamp. Both the no-argument and the status constructor start the flag at false,
 * so only the boolean constructor or the setter can mark success.
 */
package hu.jalnenex.restlib.dto.response.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TokenInvalidateRestWrapper extends RestWrapperBase
{
	private static final long serialVersionUID = 1L;

	private boolean invalidateSuccess;

	public TokenInvalidateRestWrapper()
	{
		super();
		invalidateSuccess = false;
	}

	public TokenInvalidateRestWrapper(int status)
	{
		super(status);
		invalidateSuccess = false;
	}

	public TokenInvalidateRestWrapper(boolean sikeresInvalidalas)
	{
		// The base no-argument constructor runs implicitly here, so no status is passed on.
		invalidateSuccess = sikeresInvalidalas;
	}

	public boolean isInvalidateSuccess()
	{
		return invalidateSuccess;
	}

	public void setInvalidateSuccess(boolean invalidateSuccess)
	{
		this.invalidateSuccess = invalidateSuccess;
	}

}
