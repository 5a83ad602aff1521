/*
 * Embeddable two-column primary key for GenPersona, a short and a String, both required, compared
 * and hashed by value so that entities can be matched by key in the persistence context and in
 * hash-based collections.
 */
package cyrilor;

import java.io.Serializable;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.Embeddable;

@Embeddable
public class GenPersonaPK implements Serializable {
    @Basic(optional = false)
    @Column(name = "ID_IDENTIFICACION")
    private short idIdentificacion;
    @Basic(optional = false)
    @Column(name = "ID_PERSONA")
    private String idPersona;

    /**
     * JPA needs this no-argument constructor; it leaves idIdentificacion 0 and idPersona null.
     */
    public GenPersonaPK() {
    }

    public GenPersonaPK(short idIdentificacion, String idPersona) {
        this.idIdentificacion = idIdentificacion;
        this.idPersona = idPersona;
    }

    public short getIdIdentificacion() {
        return idIdentificacion;
    }

    public void setIdIdentificacion(short idIdentificacion) {
        this.idIdentificacion = idIdentificacion;
    }

    public String getIdPersona() {
        return idPersona;
    }

    public void setIdPersona(String idPersona) {
        this.idPersona = idPersona;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The short is added unchanged, so idIdentificacion 1 with idPersona "A" (hash 65) gives
        // 66; int addition wraps on overflow.
        hash += idIdentificacion;
        hash += (idPersona != null ? idPersona.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        if (!(object instanceof GenPersonaPK)) {
            return false;
        }
        GenPersonaPK other = (GenPersonaPK) object;
        // Compares the short first, then idPersona with equals, treating two null ids as equal.
        if (this.idIdentificacion != other.idIdentificacion) {
            return false;
        }
        if ((this.idPersona == null && other.idPersona != null) || (this.idPersona != null && !this.idPersona.equals(other.idPersona))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        return "cyrilor.GenPersonaPK[idIdentificacion=" + idIdentificacion + ", idPersona=" + idPersona + "]";
    }
    
}
