/*
 * Composite key embedded in CapMaestro that holds the four NOT NULL columns identifying an account
 * master row. equals compares all four fields and hashCode sums the same four, which keeps the two
 * consistent. The same column names also link a master to its titular rows.
 */
package cyrilor;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class CapMaestroPK implements Serializable {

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

    /**
     * JPA uses this to create the key before it fills the fields.
     */
    public CapMaestroPK() {
    }

    public CapMaestroPK(short idAgencia, short idTipoCaptacion, int numeroCuenta, short digitoCuenta) {
        this.idAgencia = idAgencia;
        this.idTipoCaptacion = idTipoCaptacion;
        this.numeroCuenta = numeroCuenta;
        this.digitoCuenta = digitoCuenta;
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
        // Adds the four values, with the shorts widened by sign extension. Example: agency 1, type
        // 2, account 100 and digit 3 give 106, and so do agency 2 and type 1 with the same account
        // and digit, so unequal keys can share a hash. A very large account number can wrap past
        // Integer.MAX_VALUE, and the result is still a valid int.
        int hash = 0;
        hash += (int) idAgencia;
        hash += (int) idTipoCaptacion;
        hash += (int) numeroCuenta;
        hash += (int) digitoCuenta;
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CapMaestroPK)) {
            return false;
        }
        // Every field is a primitive, so a key whose fields were never set holds zeros and equals
        // any other unset key.
        CapMaestroPK other = (CapMaestroPK) object;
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
        return true;
    }

    @Override
    public String toString() {
        return "cyrilor.CapMaestroPK[idAgencia=" + idAgencia + ", idTipoCaptacion=" + idTipoCaptacion + ", numeroCuenta=" + numeroCuenta + ", digitoCuenta=" + digitoCuenta + "]";
    }
}
