package hu.jalnenex.restlib.dto.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.math.BigDecimal;
import java.util.List;

import lombok.Data;

/**
 * Crowdfunding projekt adatai
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class KapRest {

    private String partnerName;     // Kedvezményezett neve

    private String partnerPictureUrl; // A kedvezményezettről készült kép elérési útja

    private String partnerDescription; // A kedvezményezett leírása

    private BigDecimal fulfillmentPercentage; // A céladatot elért érték a cél százalékos aránya formátumban

    private String partnerWebsiteUrl;

    private String projectDescription;

    private BigDecimal requestedAmount;

    private BigDecimal collectedAmount;

    private List<String> labels;

}
