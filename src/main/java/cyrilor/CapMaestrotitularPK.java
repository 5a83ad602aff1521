/*
 * Five-part composite key for a holder row: the four account columns that match CapMaestroPK, plus
 * the holder number that tells apart several holders of one account. equals checks all five fields
 * and hashCode sums the same five, which keeps them consistent.
 */
package cyrilor;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class CapMaestrotitularPK implements Serializable {

    @Basic(optional = false)
    @Column(name = "ID_AGENCIA")
    private short idAgencia;
    @Basic(optional = false)
    @Column(name = "ID_TIPO_CAPTACION")
    private short idTipoCaptacion;
    @Basic(optional = false)
    @Column(name = "NUMERO_CUENTA")
    private int numeroCuenta;
    @Basic(optional = false)
    @Column(name = "DIGITO_CUENTA")
    private short digitoCuenta;
    @Basic(optional = false)
    @Column(name = "NUMERO_TITULAR")
    private int numeroTitular;

    public CapMaestrotitularPK() {
    }

    public CapMaestrotitularPK(short idAgencia, short idTipoCaptacion, int numeroCuenta, short digitoCuenta, int numeroTitular) {
        this.idAgencia = idAgencia;
        this.idTipoCaptacion = idTipoCaptacion;
        this.numeroCuenta = numeroCuenta;
        this.digitoCuenta = digitoCuenta;
        this.numeroTitular = numeroTitular;
    }

    public short getIdAgencia() {
        return idAgencia;
    }

    public void setIdAgencia(short idAgencia) {
        this.idAgencia = idAgencia;
    }

    public short getIdTipoCaptacion() {
        return idTipoCaptacion;
    }

    public void setIdTipoCaptacion(short idTipoCaptacion) {
        this.idTipoCaptacion = idTipoCaptacion;
    }

    public int getNumeroCuenta() {
        return numeroCuenta;
    }

    public void setNumeroCuenta(int numeroCuenta) {
        this.numeroCuenta = numeroCuenta;
    }

    public short getDigitoCuenta() {
        return digitoCuenta;
    }

    public void setDigitoCuenta(short digitoCuenta) {
        this.digitoCuenta = digitoCuenta;
    }

    @Override
    public int hashCode() {
        // Sums the five parts. Example: agency 1, type 2, account 100, digit 3 and holder 1 give
        // 107, and holder 2 gives 108, so holders of one account differ in hash by their holder
        // numbers.
        int hash = 0;
        hash += (int) idAgencia;
        hash += (int) idTipoCaptacion;
        hash += (int) numeroCuenta;
        hash += (int) digitoCuenta;
        hash += (int) numeroTitular;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CapMaestrotitularPK)) {
            return false;
        }
        // Compares the fields in declaration order and stops at the first difference; unset
        // primitives are 0, so two untouched keys compare equal.
        CapMaestrotitularPK other = (CapMaestrotitularPK) object;
        if (this.idAgencia != other.idAgencia) {
            return false;
        }
        if (this.idTipoCaptacion != other.idTipoCaptacion) {
            return false;
        }
        if (this.numeroCuenta != other.numeroCuenta) {
            return false;
        }
        if (this.digitoCuenta != other.digitoCuenta) {
            return false;
        }
        if (this.numeroTitular != other.numeroTitular) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "cyrilor.CapMaestrotitularPK[idAgencia=" + idAgencia + ", idTipoCaptacion=" + idTipoCaptacion + ", numeroCuenta=" + numeroCuenta + ", digitoCuenta=" + digitoCuenta + ", numeroTitular=" + numeroTitular + "]";
    }
}
