/*
 * Maps one holder row of the quoted cap$maestrotitular table, keyed by the account's four key
 * columns plus a holder number, and links it one-to-one to a GenPersona through the row's
 * identification columns. CapMaestro reaches these rows through its titular collection, and its
 * named queries join through persona to read holder names. Identity and hashing rest on the
 * embedded key alone.
 */
package cyrilor;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinColumns;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToOne;
import javax.persistence.Table;

@Entity
@Table(name = "\"cap$maestrotitular\"")
@NamedQueries({
    // Apart from findAll, each finder matches a single column, so findByNumeroCuenta by itself can
    // return holders of accounts in several agencies or captation types.
    @NamedQuery(name = "CapMaestrotitular.findAll", query = "SELECT c FROM CapMaestrotitular c"),
    @NamedQuery(name = "CapMaestrotitular.findByIdAgencia", query = "SELECT c FROM CapMaestrotitular c WHERE c.capMaestrotitularPK.idAgencia = :idAgencia"),
    @NamedQuery(name = "CapMaestrotitular.findByIdTipoCaptacion", query = "SELECT c FROM CapMaestrotitular c WHERE c.capMaestrotitularPK.idTipoCaptacion = :idTipoCaptacion"),
    @NamedQuery(name = "CapMaestrotitular.findByNumeroCuenta", query = "SELECT c FROM CapMaestrotitular c WHERE c.capMaestrotitularPK.numeroCuenta = :numeroCuenta"),
    @NamedQuery(name = "CapMaestrotitular.findByDigitoCuenta", query = "SELECT c FROM CapMaestrotitular c WHERE c.capMaestrotitularPK.digitoCuenta = :digitoCuenta"),
    @NamedQuery(name = "CapMaestrotitular.findByNumeroTitular", query = "SELECT c FROM CapMaestrotitular c WHERE c.numeroTitular = :numeroTitular"),
    @NamedQuery(name = "CapMaestrotitular.findByTipoTitular", query = "SELECT c FROM CapMaestrotitular c WHERE c.tipoTitular = :tipoTitular")})

public class CapMaestrotitular implements Serializable {

    private static final long serialVersionUID = 1L;
    @EmbeddedId
    protected CapMaestrotitularPK capMaestrotitularPK;
    // NUMERO_TITULAR is also part of the embedded key as an int, which is what a save writes. This
    // read-only copy is a nullable Short, and findByNumeroTitular compares against this field.
    @Column(name = "NUMERO_TITULAR", insertable = false, updatable = false)
    private Short numeroTitular;
    // A NOT NULL column held as a primitive, so an instance whose value was never set carries 0.
    @Basic(optional = false)
    @Column(name = "TIPO_TITULAR")
    private short tipoTitular;
    // Reached through this row's own two identification columns. It stays null on a new instance,
    // so persisting one saves no person and leaves both columns null.
    @OneToOne
    @JoinColumns({
        @JoinColumn(name = "ID_IDENTIFICACION", referencedColumnName = "ID_IDENTIFICACION"),
        @JoinColumn(name = "ID_PERSONA", referencedColumnName = "ID_PERSONA")})
    private GenPersona persona;

    public CapMaestrotitular() {
    }

    public CapMaestrotitular(CapMaestrotitularPK capMaestrotitularPK) {
        this.capMaestrotitularPK = capMaestrotitularPK;
    }

    // Sets the key and the only mandatory column that is not part of the key.
    public CapMaestrotitular(CapMaestrotitularPK capMaestrotitularPK, short tipoTitular) {
        this.capMaestrotitularPK = capMaestrotitularPK;
        this.tipoTitular = tipoTitular;
    }

    // The holder number goes only into the key, and the read-only numeroTitular field stays null
    // until the row is loaded.
    public CapMaestrotitular(short idAgencia, short idTipoCaptacion, int numeroCuenta, short digitoCuenta, int numeroTitular) {
        this.capMaestrotitularPK = new CapMaestrotitularPK(idAgencia, idTipoCaptacion, numeroCuenta, digitoCuenta, numeroTitular);
    }

    public CapMaestrotitularPK getCapMaestrotitularPK() {
        return capMaestrotitularPK;
    }

    public void setCapMaestrotitularPK(CapMaestrotitularPK capMaestrotitularPK) {
        this.capMaestrotitularPK = capMaestrotitularPK;
    }

    public Short getNumeroTitular() {
        return numeroTitular;
    }

    // Changes only the in-memory value; because the mapping is neither insertable nor updatable, a
    // save ignores it.
    public void setNumeroTitular(Short numeroTitular) {
        this.numeroTitular = numeroTitular;
    }

    public short getTipoTitular() {
        return tipoTitular;
    }

    public void setTipoTitular(short tipoTitular) {
        this.tipoTitular = tipoTitular;
    }

    // Returns the person loaded through the join columns. This class has no setter for it, so the
    // link comes only from a loaded row.
    public GenPersona getPersona() {
        return persona;
    }

    @Override
    public int hashCode() {
        // A null key hashes to 0; otherwise the key's five-part sum is reused.
        int hash = 0;
        hash += (capMaestrotitularPK != null ? capMaestrotitularPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CapMaestrotitular)) {
            return false;
        }
        CapMaestrotitular other = (CapMaestrotitular) object;
        // Null and other types were already rejected above. This returns false when exactly one
        // key is null or the keys differ, so two instances without keys compare equal.
        if ((this.capMaestrotitularPK == null && other.capMaestrotitularPK != null) || (this.capMaestrotitularPK != null && !this.capMaestrotitularPK.equals(other.capMaestrotitularPK))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "cyrilor.CapMaestrotitular[capMaestrotitularPK=" + capMaestrotitularPK + "]";
    }
}
