/*
 * Maps one account master row of the quoted cap$maestro table as a JPA entity, keyed by the
 * four-column CapMaestroPK of agency, captation type, account number and check digit. Its titular
 * collection is loaded from the cap$maestrotitular rows that share those four columns, and each
 * CapMaestrotitular reaches a GenPersona. Both named queries join along that path to filter
 * masters or read holder names. Identity, hashing and equality rest on the embedded key alone, so
 * set the key before putting instances into hash-based collections.
 */
package cyrilor;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.OneToMany;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
@Table(name = "\"cap$maestro\"")
@NamedQueries(
        {
            // findAll returns projection rows, not entities: each result is an Object[] of ten
            // values, with the four key parts at indexes 0 to 3, the opening date at 4 and the
            // person's key parts and names after that. findM uses the same joins and filters but
            // returns CapMaestro entities, ordered by type, agency and then account number. In
            // both queries the inner joins drop masters that have no titular row or no linked
            // person, and without DISTINCT a master with two titulars comes back twice. Only
            // positive captation types and the listed state codes pass the filter.
            @NamedQuery(name = "CapMaestro.findAll", query = " SELECT m.id.idAgencia, m.id.idTipoCaptacion, m.id.numeroCuenta,  m.id.digitoCuenta,  m.fechaApertura,  p.genPersonaPK.idPersona,  p.primerApellido,  p.segundoApellido,  p.nombre,  p.genPersonaPK.idIdentificacion  FROM  CapMaestro m  INNER JOIN m.titular mt  INNER JOIN mt.persona p  WHERE  m.id.idTipoCaptacion > 0  and  m.idEstado IN (1,3,4,5,6,8,12,13,14)"),
            @NamedQuery(name = "CapMaestro.findM", query = "SELECT m FROM CapMaestro m  INNER JOIN m.titular mt INNER JOIN mt.persona p  WHERE  m.id.idTipoCaptacion > 0  and  m.idEstado IN (1,3,4,5,6,8,12,13,14) order by m.id.idTipoCaptacion, m.id.idAgencia, m.id.numeroCuenta")
        })
public class CapMaestro implements Serializable {

    private static final long serialVersionUID = 1L;
    // Composite key, and the only state that hashCode, equals and toString read.
    @EmbeddedId
    protected CapMaestroPK id;
    // Columns marked optional = false map to primitives or to required BigDecimals. Nullable
    // columns use wrapper types so that a database NULL reads back as null instead of 0.
    @Basic(optional = false)
    @Column(name = "VALOR_INICIAL")
    private BigDecimal valorInicial;
    @Basic(optional = false)
    @Column(name = "ID_FORMA")
    private short idForma;
    // For this and every other TemporalType.DATE field, only the calendar date is stored, and any
    // time of day on the Date set here is lost.
    @Column(name = "FECHA_APERTURA")
    @Temporal(TemporalType.DATE)
    private Date fechaApertura;
    @Column(name = "PLAZO_CUENTA")
    private Integer plazoCuenta;
    @Basic(optional = false)
    @Column(name = "TIPO_INTERES")
    private char tipoInteres;
    @Basic(optional = false)
    @Column(name = "ID_INTERES")
    private short idInteres;
    @Column(name = "TASA_EFECTIVA")
    private Double tasaEfectiva;
    @Column(name = "PUNTOS_ADICIONALES")
    private Double puntosAdicionales;
    @Column(name = "MODALIDAD")
    private Character modalidad;
    @Column(name = "AMORTIZACION")
    private Integer amortizacion;
    @Basic(optional = false)
    @Column(name = "CUOTA")
    private BigDecimal cuota;
    @Column(name = "CUOTA_CADA")
    private Integer cuotaCada;
    @Basic(optional = false)
    @Column(name = "ID_PLAN")
    private short idPlan;
    @Basic(optional = false)
    @Column(name = "ID_ESTADO")
    private short idEstado;
    @Column(name = "FECHA_VENCIMIENTO")
    @Temporal(TemporalType.DATE)
    private Date fechaVencimiento;
    @Column(name = "FECHA_ULTIMO_PAGO")
    @Temporal(TemporalType.DATE)
    private Date fechaUltimoPago;
    @Column(name = "FECHA_PROXIMO_PAGO")
    @Temporal(TemporalType.DATE)
    private Date fechaProximoPago;
    @Column(name = "FECHA_PRORROGA")
    @Temporal(TemporalType.DATE)
    private Date fechaProrroga;
    @Column(name = "FECHA_VENCIMIENTO_PRORROGA")
    @Temporal(TemporalType.DATE)
    private Date fechaVencimientoProrroga;
    @Column(name = "FECHA_SALDADA")
    @Temporal(TemporalType.DATE)
    private Date fechaSaldada;
    @Column(name = "FIRMAS")
    private Integer firmas;
    @Column(name = "SELLOS")
    private Integer sellos;
    @Column(name = "PROTECTOGRAFOS")
    private Integer protectografos;
    @Column(name = "ID_TIPO_CAPTACION_ABONO")
    private Short idTipoCaptacionAbono;
    @Column(name = "NUMERO_CUENTA_ABONO")
    private Integer numeroCuentaAbono;
    // Filled from the titular table by matching the four account key columns. It starts as an
    // empty list, so getTitular does not return null on a new instance that has no loaded rows.
    @OneToMany
    @JoinTable(name = "\"cap$maestrotitular\"", joinColumns = {
        @JoinColumn(name = "ID_AGENCIA", referencedColumnName = "ID_AGENCIA"),
        @JoinColumn(name = "ID_TIPO_CAPTACION", referencedColumnName = "ID_TIPO_CAPTACION"),
        @JoinColumn(name = "NUMERO_CUENTA", referencedColumnName = "NUMERO_CUENTA"),
        @JoinColumn(name = "DIGITO_CUENTA", referencedColumnName = "DIGITO_CUENTA")})
    private Collection<CapMaestrotitular> titular = new ArrayList<>();

    // No-argument constructor that JPA uses to instantiate loaded rows.
    public CapMaestro() {
    }

    public CapMaestro(CapMaestroPK capMaestroPK) {
        this.id = capMaestroPK;
    }

    // Sets the key and every non-optional column; the nullable fields stay null until set.
    public CapMaestro(CapMaestroPK capMaestroPK, BigDecimal valorInicial, short idForma, char tipoInteres, short idInteres, BigDecimal cuota, short idPlan, short idEstado) {
        this.id = capMaestroPK;
        this.valorInicial = valorInicial;
        this.idForma = idForma;
        this.tipoInteres = tipoInteres;
        this.idInteres = idInteres;
        this.cuota = cuota;
        this.idPlan = idPlan;
        this.idEstado = idEstado;
    }

    // Builds the key from its four parts, in the same order as CapMaestroPK's constructor.
    public CapMaestro(short idAgencia, short idTipoCaptacion, int numeroCuenta, short digitoCuenta) {
        this.id = new CapMaestroPK(idAgencia, idTipoCaptacion, numeroCuenta, digitoCuenta);
    }

    public CapMaestroPK getCapMaestroPK() {
        return id;
    }

    // Replacing the key changes hashCode, so an instance already stored in a HashSet or used as a
    // HashMap key would no longer be found there.
    public void setCapMaestroPK(CapMaestroPK capMaestroPK) {
        this.id = capMaestroPK;
    }

    public BigDecimal getValorInicial() {
        return valorInicial;
    }

    public void setValorInicial(BigDecimal valorInicial) {
        this.valorInicial = valorInicial;
    }

    public short getIdForma() {
        return idForma;
    }

    public void setIdForma(short idForma) {
        this.idForma = idForma;
    }

    public Date getFechaApertura() {
        return fechaApertura;
    }

    public void setFechaApertura(Date fechaApertura) {
        this.fechaApertura = fechaApertura;
    }

    public Integer getPlazoCuenta() {
        return plazoCuenta;
    }

    public void setPlazoCuenta(Integer plazoCuenta) {
        this.plazoCuenta = plazoCuenta;
    }

    public char getTipoInteres() {
        return tipoInteres;
    }

    public void setTipoInteres(char tipoInteres) {
        this.tipoInteres = tipoInteres;
    }

    public short getIdInteres() {
        return idInteres;
    }

    public void setIdInteres(short idInteres) {
        this.idInteres = idInteres;
    }

    public Double getTasaEfectiva() {
        return tasaEfectiva;
    }

    public void setTasaEfectiva(Double tasaEfectiva) {
        this.tasaEfectiva = tasaEfectiva;
    }

    public Double getPuntosAdicionales() {
        return puntosAdicionales;
    }

    public void setPuntosAdicionales(Double puntosAdicionales) {
        this.puntosAdicionales = puntosAdicionales;
    }

    public Character getModalidad() {
        return modalidad;
    }

    public void setModalidad(Character modalidad) {
        this.modalidad = modalidad;
    }

    public Integer getAmortizacion() {
        return amortizacion;
    }

    public void setAmortizacion(Integer amortizacion) {
        this.amortizacion = amortizacion;
    }

    public BigDecimal getCuota() {
        return cuota;
    }

    public void setCuota(BigDecimal cuota) {
        this.cuota = cuota;
    }

    public Integer getCuotaCada() {
        return cuotaCada;
    }

    public void setCuotaCada(Integer cuotaCada) {
        this.cuotaCada = cuotaCada;
    }

    public short getIdPlan() {
        return idPlan;
    }

    public void setIdPlan(short idPlan) {
        this.idPlan = idPlan;
    }

    public short getIdEstado() {
        return idEstado;
    }

    public void setIdEstado(short idEstado) {
        this.idEstado = idEstado;
    }

    public Date getFechaVencimiento() {
        return fechaVencimiento;
    }

    public void setFechaVencimiento(Date fechaVencimiento) {
        this.fechaVencimiento = fechaVencimiento;
    }

    public Date getFechaUltimoPago() {
        return fechaUltimoPago;
    }

    public void setFechaUltimoPago(Date fechaUltimoPago) {
        this.fechaUltimoPago = fechaUltimoPago;
    }

    public Date getFechaProximoPago() {
        return fechaProximoPago;
    }

    public void setFechaProximoPago(Date fechaProximoPago) {
        this.fechaProximoPago = fechaProximoPago;
    }

    public Date getFechaProrroga() {
        return fechaProrroga;
    }

    public void setFechaProrroga(Date fechaProrroga) {
        this.fechaProrroga = fechaProrroga;
    }

    public Date getFechaVencimientoProrroga() {
        return fechaVencimientoProrroga;
    }

    public void setFechaVencimientoProrroga(Date fechaVencimientoProrroga) {
        this.fechaVencimientoProrroga = fechaVencimientoProrroga;
    }

    public Date getFechaSaldada() {
        return fechaSaldada;
    }

    public void setFechaSaldada(Date fechaSaldada) {
        this.fechaSaldada = fechaSaldada;
    }

    public Integer getFirmas() {
        return firmas;
    }

    public void setFirmas(Integer firmas) {
        this.firmas = firmas;
    }

    public Integer getSellos() {
        return sellos;
    }

    public void setSellos(Integer sellos) {
        this.sellos = sellos;
    }

    public Integer getProtectografos() {
        return protectografos;
    }

    public void setProtectografos(Integer protectografos) {
        this.protectografos = protectografos;
    }

    public Short getIdTipoCaptacionAbono() {
        return idTipoCaptacionAbono;
    }

    public void setIdTipoCaptacionAbono(Short idTipoCaptacionAbono) {
        this.idTipoCaptacionAbono = idTipoCaptacionAbono;
    }

    public Integer getNumeroCuentaAbono() {
        return numeroCuentaAbono;
    }

    public void setNumeroCuentaAbono(Integer numeroCuentaAbono) {
        this.numeroCuentaAbono = numeroCuentaAbono;
    }

    // Returns the field itself, so callers that add or remove holders change the entity's own
    // collection; no setter replaces it.
    public Collection<CapMaestrotitular> getTitular() {
        return titular;
    }

    @Override
    public int hashCode() {
        // A null key hashes to 0; otherwise the key's additive hash is reused, so equal keys
        // always give equal hashes.
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // TODO: Warning - this method won't work in the case the id fields are not set
        if (!(object instanceof CapMaestro)) {
            return false;
        }
        CapMaestro other = (CapMaestro) object;
        // Null and non-CapMaestro arguments were already rejected above. This returns false when
        // exactly one key is null or the keys differ, so two instances without keys compare equal.
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // The key's own toString supplies the four part values.
        return "cyrilor.CapMaestro[capMaestroPK=" + id + "]";
    }
}
