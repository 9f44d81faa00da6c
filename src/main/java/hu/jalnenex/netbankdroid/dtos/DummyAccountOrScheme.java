/*
 * A plain holder for a transfer target that is either PARTNER or SEMA. The constructor chosen
 * fixes transferToType, so the two overloads are told apart by their parameter types rather than
 * by a flag argument.
 */
package hu.jalnenex.netbankdroid.dtos;

import java.math.BigDecimal;

/**
 * Ez csak egy tároló osztály, nincsenek metódusai, ezért mindenhol public értékei vannak.
 */
public class DummyAccountOrScheme
{
    public enum TransferToType {PARTNER, SEMA};

    public final TransferToType transferToType;

    public final Integer kod;

    public final String partnerName;

    public final String accountNumber;

    public final String name;

    // Csak SEMA esetén van beállítva
    public BigDecimal limit;

    public DummyAccountOrScheme(Integer kod, String partnerName, String accountNumber, String name)
    {
        this.transferToType = TransferToType.PARTNER;
        this.kod = kod;
        this.partnerName = partnerName;
        this.accountNumber = accountNumber;
        this.name = name;
    }

    /**
     * This overload is chosen when the third argument is a BigDecimal. Here name is the second
     * parameter, but it is the fourth in the PARTNER constructor, so argument order differs
     * between the two.
     */
    public DummyAccountOrScheme(Integer kod, String name, BigDecimal limit, String partnerName, String accountNumber)
    {
        this.transferToType = TransferToType.SEMA;
        this.kod = kod;
        this.name = name;
        this.limit = limit;
        this.partnerName = partnerName;
        this.accountNumber = accountNumber;
    }
}
