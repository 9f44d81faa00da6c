/*
 * Wraps one paged row that is either a transaction entry or a zarolas entry, each single-argument
 * constructor filling one side and leaving the other null. calculateId takes the row's key from
 * whichever side is set, and equality and hashing cover both sides.
 */
package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Objects;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TranzakcioZarolasPaginatorDto implements Serializable {

    private static final long serialVersionUID = 1L;
	private TranzakcioPaginatorDto tranzakcioDto;
	private ZarolasPaginatorDto zarolasDto;

	public TranzakcioZarolasPaginatorDto() {
	}

	public TranzakcioZarolasPaginatorDto(TranzakcioPaginatorDto tranzakcioDto) {
		this();
		this.tranzakcioDto = tranzakcioDto;
	}

	public TranzakcioZarolasPaginatorDto(ZarolasPaginatorDto zarolasDto) {
		this();
		this.zarolasDto = zarolasDto;
	}

	public TranzakcioPaginatorDto getTranzakcioDto() {
		return tranzakcioDto;
	}

	public void setTranzakcioDto(TranzakcioPaginatorDto tranzakcioDto) {
		this.tranzakcioDto = tranzakcioDto;
	}

	public ZarolasPaginatorDto getZarolasDto() {
		return zarolasDto;
	}

	public void setZarolasDto(ZarolasPaginatorDto zarolasDto) {
		this.zarolasDto = zarolasDto;
	}

	/**
	 * The transaction side wins when both are set; with neither set the result is null, so callers
	 * must handle a missing id.
	 */
	public Integer calculateId() {
		if (tranzakcioDto != null) {
			return tranzakcioDto.getKod();
		} else if (zarolasDto != null) {
			return zarolasDto.getAzonosito();
		}
		return null;
	}

    @Override
    public int hashCode() {
        // Objects.hashCode maps null to 0, so an empty wrapper hashes to 67*3=201, then
        // 67*201=13467.
        int hash = 3;
        hash = 67 * hash + Objects.hashCode(this.tranzakcioDto);
        hash = 67 * hash + Objects.hashCode(this.zarolasDto);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj == null) {
            return false;
        } else if (getClass() != obj.getClass()) {
            return false;
        }
        final TranzakcioZarolasPaginatorDto other = (TranzakcioZarolasPaginatorDto) obj;
        // Objects.equals treats two nulls as equal, so two empty wrappers compare equal.
        if (!Objects.equals(this.tranzakcioDto, other.tranzakcioDto)) {
            return false;
        }
        if (!Objects.equals(this.zarolasDto, other.zarolasDto)) {
            return false;
        }
        return true;
    }
}
