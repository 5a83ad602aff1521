/*
 * Maps one row of the quoted table gen$persona to a JPA entity whose identity is the two-column
 * key held in GenPersonaPK, embedded as one object rather than declared as separate id fields. The
 * persistence provider fills the fields straight from the annotated columns, and callers read or
 * change them through getters and setters that do no checking or conversion. Equality and hashing
 * look only at the embedded key, so two instances with the same key compare equal whatever their
 * other columns hold. The columns marked optional = false are exactly the ones the largest
 * constructor takes alongside the key.
 */
package cyrilor;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

import javax.persistence.Basic;
import javax.persistence.Column;
import javax.persistence.EmbeddedId;
import javax.persistence.Entity;
import javax.persistence.Lob;
import javax.persistence.NamedQueries;
import javax.persistence.NamedQuery;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * The table name is wrapped in escaped double quotes, so the database receives a quoted identifier
 * and matches it with its exact spelling, including the dollar sign and lower case.
 */
@Entity
@Table(name = "\"gen$persona\"")
@NamedQueries({
    // The only named query is JPQL over the entity name, not the table, so it returns every row as
    // a GenPersona with no filter or ordering; callers needing a subset must write their own
    // query.
    @NamedQuery(name = "GenPersona.findAll", query = "SELECT g FROM GenPersona g")})
public class GenPersona implements Serializable {
    // Fixed serialization version; changing it makes instances serialized under the old value fail
    // to deserialize against this class.
    private static final long serialVersionUID = 1L;
    // Composite primary key; it stays null after the no-argument constructor until set, and equals
    // and hashCode depend on it alone, so it should be set before the instance goes into a
    // hash-based collection and left unchanged while there.
    @EmbeddedId
    protected GenPersonaPK genPersonaPK;
    @Column(name = "LUGAR_EXPEDICION")
    private String lugarExpedicion;
    // TemporalType.DATE keeps only the calendar date, so any time of day carried by the Date set
    // here is not stored in the column.
    @Column(name = "FECHA_EXPEDICION")
    @Temporal(TemporalType.DATE)
    private Date fechaExpedicion;
    @Column(name = "NOMBRE")
    private String nombre;
    @Column(name = "PRIMER_APELLIDO")
    private String primerApellido;
    @Column(name = "SEGUNDO_APELLIDO")
    private String segundoApellido;
    // A required column held in a primitive short: a fresh instance holds 0 here, not null, and
    // that 0 is what gets written if nothing else is assigned.
    @Basic(optional = false)
    @Column(name = "ID_TIPO_PERSONA")
    private short idTipoPersona;
    // Wrapper Character rather than char, so a row without a value loads as null instead of
    // failing to fit a primitive.
    @Column(name = "SEXO")
    private Character sexo;
    @Column(name = "FECHA_NACIMIENTO")
    @Temporal(TemporalType.DATE)
    private Date fechaNacimiento;
    @Column(name = "LUGAR_NACIMIENTO")
    private String lugarNacimiento;
    @Column(name = "PROVINCIA_NACIMIENTO")
    private String provinciaNacimiento;
    @Column(name = "DEPTO_NACIMIENTO")
    private String deptoNacimiento;
    @Column(name = "PAIS_NACIMIENTO")
    private String paisNacimiento;
    @Basic(optional = false)
    @Column(name = "ID_TIPO_ESTADO_CIVIL")
    private short idTipoEstadoCivil;
    // The spouse columns repeat the shapes of the key's two parts, a String id here and a short in
    // idIdentificacionConyuge, but they are plain columns with no relationship mapping to another
    // GenPersona.
    @Column(name = "ID_CONYUGE")
    private String idConyuge;
    // Required primitive, so it reads 0 even when idConyuge is null; the same holds for
    // idIdentificacionApoderado beside idApoderado.
    @Basic(optional = false)
    @Column(name = "ID_IDENTIFICACION_CONYUGE")
    private short idIdentificacionConyuge;
    @Column(name = "NOMBRE_CONYUGE")
    private String nombreConyuge;
    @Column(name = "PRIMER_APELLIDO_CONYUGE")
    private String primerApellidoConyuge;
    @Column(name = "SEGUNDO_APELLIDO_CONYUGE")
    private String segundoApellidoConyuge;
    @Column(name = "ID_APODERADO")
    private String idApoderado;
    @Basic(optional = false)
    @Column(name = "ID_IDENTIFICACION_APODERADO")
    private short idIdentificacionApoderado;
    @Column(name = "NOMBRE_APODERADO")
    private String nombreApoderado;
    @Column(name = "PRIMER_APELLIDO_APODERADO")
    private String primerApellidoApoderado;
    @Column(name = "SEGUNDO_APELLIDO_APODERADO")
    private String segundoApellidoApoderado;
    @Column(name = "PROFESION")
    private String profesion;
    @Basic(optional = false)
    @Column(name = "ID_ESTADO")
    private short idEstado;
    @Basic(optional = false)
    @Column(name = "ID_TIPO_RELACION")
    private short idTipoRelacion;
    // The only required code column held in an int rather than a short; keep the width when
    // changing it, since values above 32767 would not fit a short.
    @Basic(optional = false)
    @Column(name = "ID_CIIU")
    private int idCiiu;
    @Column(name = "EMPRESA_LABORA")
    private String empresaLabora;
    @Column(name = "FECHA_INGRESO_EMPRESA")
    @Temporal(TemporalType.DATE)
    private Date fechaIngresoEmpresa;
    @Column(name = "CARGO_ACTUAL")
    private String cargoActual;
    // @Lob maps this to a large-object column; the whole text is loaded into and written from a
    // single String.
    @Lob
    @Column(name = "DECLARACION")
    private String declaracion;
    // Required money columns use BigDecimal, which unlike the primitive shorts starts as null;
    // after the no-argument, key-only or two-part constructors they stay null until the largest
    // constructor or a setter gives them the value the column requires.
    @Basic(optional = false)
    @Column(name = "INGRESOS_A_PRINCIPAL")
    private BigDecimal ingresosAPrincipal;
    @Basic(optional = false)
    @Column(name = "INGRESOS_OTROS")
    private BigDecimal ingresosOtros;
    @Basic(optional = false)
    @Column(name = "INGRESOS_CONYUGE")
    private BigDecimal ingresosConyuge;
    @Basic(optional = false)
    @Column(name = "INGRESOS_CONYUGE_OTROS")
    private BigDecimal ingresosConyugeOtros;
    @Column(name = "DESC_INGR_OTROS")
    private String descIngrOtros;
    @Basic(optional = false)
    @Column(name = "EGRESOS_ALQUILER")
    private BigDecimal egresosAlquiler;
    @Basic(optional = false)
    @Column(name = "EGRESOS_SERVICIOS")
    private BigDecimal egresosServicios;
    @Basic(optional = false)
    @Column(name = "EGRESOS_TRANSPORTE")
    private BigDecimal egresosTransporte;
    @Basic(optional = false)
    @Column(name = "EGRESOS_ALIMENTACION")
    private BigDecimal egresosAlimentacion;
    @Basic(optional = false)
    @Column(name = "EGRESOS_DEUDAS")
    private BigDecimal egresosDeudas;
    @Basic(optional = false)
    @Column(name = "EGRESOS_OTROS")
    private BigDecimal egresosOtros;
    @Column(name = "DESC_EGRE_OTROS")
    private String descEgreOtros;
    @Basic(optional = false)
    @Column(name = "EGRESOS_CONYUGE")
    private BigDecimal egresosConyuge;
    @Basic(optional = false)
    @Column(name = "OTROS_EGRESOS_CONYUGE")
    private BigDecimal otrosEgresosConyuge;
    @Basic(optional = false)
    @Column(name = "TOTAL_ACTIVOS")
    private BigDecimal totalActivos;
    @Basic(optional = false)
    @Column(name = "TOTAL_PASIVOS")
    private BigDecimal totalPasivos;
    // Wrapper Short, unlike the required short codes, so an absent value stays null instead of
    // becoming 0; the same applies to retefuente below.
    @Column(name = "EDUCACION")
    private Short educacion;
    @Column(name = "RETEFUENTE")
    private Short retefuente;
    @Column(name = "ACTA")
    private String acta;
    // The only date column marked required, and one of the values the largest constructor takes.
    @Basic(optional = false)
    @Column(name = "FECHA_REGISTRO")
    @Temporal(TemporalType.DATE)
    private Date fechaRegistro;
    @Column(name = "ESCRITURA_CONSTITUCION")
    private String escrituraConstitucion;
    // Wrapper Integer, so an unknown duration is null rather than 0.
    @Column(name = "DURACION_SOCIEDAD")
    private Integer duracionSociedad;
    @Basic(optional = false)
    @Column(name = "CAPITAL_SOCIAL")
    private BigDecimal capitalSocial;
    @Column(name = "MATRICULA_MERCANTIL")
    private String matriculaMercantil;
    @Column(name = "EMAIL")
    private String email;
    @Column(name = "ID_EMPLEADO")
    private String idEmpleado;
    @Column(name = "FECHA_ACTUALIZACION")
    @Temporal(TemporalType.DATE)
    private Date fechaActualizacion;

    // JPA needs this no-argument constructor to instantiate rows it loads; it leaves the key and
    // every reference field null and every primitive 0.
    public GenPersona() {
    }

    // Sets only the key; required primitives stay 0 and required BigDecimal and Date fields stay
    // null until set.
    public GenPersona(GenPersonaPK genPersonaPK) {
        this.genPersonaPK = genPersonaPK;
    }

    // Takes the key plus every column marked optional = false, in the order the fields are
    // declared, and leaves all optional columns null. Several neighbouring parameters share a
    // type, six shorts in a row and fourteen BigDecimals, so two swapped arguments still compile
    // and land in the wrong columns.
    public GenPersona(GenPersonaPK genPersonaPK, short idTipoPersona, short idTipoEstadoCivil, short idIdentificacionConyuge, short idIdentificacionApoderado, short idEstado, short idTipoRelacion, int idCiiu, BigDecimal ingresosAPrincipal, BigDecimal ingresosOtros, BigDecimal ingresosConyuge, BigDecimal ingresosConyugeOtros, BigDecimal egresosAlquiler, BigDecimal egresosServicios, BigDecimal egresosTransporte, BigDecimal egresosAlimentacion, BigDecimal egresosDeudas, BigDecimal egresosOtros, BigDecimal egresosConyuge, BigDecimal otrosEgresosConyuge, BigDecimal totalActivos, BigDecimal totalPasivos, Date fechaRegistro, BigDecimal capitalSocial) {
        this.genPersonaPK = genPersonaPK;
        this.idTipoPersona = idTipoPersona;
        this.idTipoEstadoCivil = idTipoEstadoCivil;
        this.idIdentificacionConyuge = idIdentificacionConyuge;
        this.idIdentificacionApoderado = idIdentificacionApoderado;
        this.idEstado = idEstado;
        this.idTipoRelacion = idTipoRelacion;
        this.idCiiu = idCiiu;
        this.ingresosAPrincipal = ingresosAPrincipal;
        this.ingresosOtros = ingresosOtros;
        this.ingresosConyuge = ingresosConyuge;
        this.ingresosConyugeOtros = ingresosConyugeOtros;
        this.egresosAlquiler = egresosAlquiler;
        this.egresosServicios = egresosServicios;
        this.egresosTransporte = egresosTransporte;
        this.egresosAlimentacion = egresosAlimentacion;
        this.egresosDeudas = egresosDeudas;
        this.egresosOtros = egresosOtros;
        this.egresosConyuge = egresosConyuge;
        this.otrosEgresosConyuge = otrosEgresosConyuge;
        this.totalActivos = totalActivos;
        this.totalPasivos = totalPasivos;
        this.fechaRegistro = fechaRegistro;
        this.capitalSocial = capitalSocial;
    }

    // Builds the key from its two parts, so new GenPersona((short) 1, "X") holds a GenPersonaPK
    // with idIdentificacion 1 and idPersona "X" and is equal to any GenPersona whose key has those
    // two values.
    public GenPersona(short idIdentificacion, String idPersona) {
        this.genPersonaPK = new GenPersonaPK(idIdentificacion, idPersona);
    }

    // Returns the held key object itself, so calling its setters changes this entity's identity
    // and hash code in place.
    public GenPersonaPK getGenPersonaPK() {
        return genPersonaPK;
    }

    // Replacing the key changes the result of equals and hashCode, so an instance already stored
    // in a hash-based set or map may no longer be found there.
    public void setGenPersonaPK(GenPersonaPK genPersonaPK) {
        this.genPersonaPK = genPersonaPK;
    }

    public String getLugarExpedicion() {
        return lugarExpedicion;
    }

    public void setLugarExpedicion(String lugarExpedicion) {
        this.lugarExpedicion = lugarExpedicion;
    }

    // Returns the stored Date reference itself, so mutating the returned object changes this
    // entity's field; the same holds for the other Date getters.
    public Date getFechaExpedicion() {
        return fechaExpedicion;
    }

    public void setFechaExpedicion(Date fechaExpedicion) {
        this.fechaExpedicion = fechaExpedicion;
    }

    public String getNombre() {
        return nombre;
    }

    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getPrimerApellido() {
        return primerApellido;
    }

    public void setPrimerApellido(String primerApellido) {
        this.primerApellido = primerApellido;
    }

    public String getSegundoApellido() {
        return segundoApellido;
    }

    public void setSegundoApellido(String segundoApellido) {
        this.segundoApellido = segundoApellido;
    }

    // Reads 0 for an instance that never had the column set, which cannot be told apart from a
    // stored 0.
    public short getIdTipoPersona() {
        return idTipoPersona;
    }

    public void setIdTipoPersona(short idTipoPersona) {
        this.idTipoPersona = idTipoPersona;
    }

    public Character getSexo() {
        return sexo;
    }

    public void setSexo(Character sexo) {
        this.sexo = sexo;
    }

    public Date getFechaNacimiento() {
        return fechaNacimiento;
    }

    public void setFechaNacimiento(Date fechaNacimiento) {
        this.fechaNacimiento = fechaNacimiento;
    }

    public String getLugarNacimiento() {
        return lugarNacimiento;
    }

    public void setLugarNacimiento(String lugarNacimiento) {
        this.lugarNacimiento = lugarNacimiento;
    }

    public String getProvinciaNacimiento() {
        return provinciaNacimiento;
    }

    public void setProvinciaNacimiento(String provinciaNacimiento) {
        this.provinciaNacimiento = provinciaNacimiento;
    }

    public String getDeptoNacimiento() {
        return deptoNacimiento;
    }

    public void setDeptoNacimiento(String deptoNacimiento) {
        this.deptoNacimiento = deptoNacimiento;
    }

    public String getPaisNacimiento() {
        return paisNacimiento;
    }

    public void setPaisNacimiento(String paisNacimiento) {
        this.paisNacimiento = paisNacimiento;
    }

    // Like the other required short codes, this never returns null; an unset value shows as 0.
    public short getIdTipoEstadoCivil() {
        return idTipoEstadoCivil;
    }

    public void setIdTipoEstadoCivil(short idTipoEstadoCivil) {
        this.idTipoEstadoCivil = idTipoEstadoCivil;
    }

    public String getIdConyuge() {
        return idConyuge;
    }

    public void setIdConyuge(String idConyuge) {
        this.idConyuge = idConyuge;
    }

    public short getIdIdentificacionConyuge() {
        return idIdentificacionConyuge;
    }

    public void setIdIdentificacionConyuge(short idIdentificacionConyuge) {
        this.idIdentificacionConyuge = idIdentificacionConyuge;
    }

    public String getNombreConyuge() {
        return nombreConyuge;
    }

    public void setNombreConyuge(String nombreConyuge) {
        this.nombreConyuge = nombreConyuge;
    }

    public String getPrimerApellidoConyuge() {
        return primerApellidoConyuge;
    }

    public void setPrimerApellidoConyuge(String primerApellidoConyuge) {
        this.primerApellidoConyuge = primerApellidoConyuge;
    }

    public String getSegundoApellidoConyuge() {
        return segundoApellidoConyuge;
    }

    public void setSegundoApellidoConyuge(String segundoApellidoConyuge) {
        this.segundoApellidoConyuge = segundoApellidoConyuge;
    }

    public String getIdApoderado() {
        return idApoderado;
    }

    public void setIdApoderado(String idApoderado) {
        this.idApoderado = idApoderado;
    }

    public short getIdIdentificacionApoderado() {
        return idIdentificacionApoderado;
    }

    public void setIdIdentificacionApoderado(short idIdentificacionApoderado) {
        this.idIdentificacionApoderado = idIdentificacionApoderado;
    }

    public String getNombreApoderado() {
        return nombreApoderado;
    }

    public void setNombreApoderado(String nombreApoderado) {
        this.nombreApoderado = nombreApoderado;
    }

    public String getPrimerApellidoApoderado() {
        return primerApellidoApoderado;
    }

    public void setPrimerApellidoApoderado(String primerApellidoApoderado) {
        this.primerApellidoApoderado = primerApellidoApoderado;
    }

    public String getSegundoApellidoApoderado() {
        return segundoApellidoApoderado;
    }

    public void setSegundoApellidoApoderado(String segundoApellidoApoderado) {
        this.segundoApellidoApoderado = segundoApellidoApoderado;
    }

    public String getProfesion() {
        return profesion;
    }

    public void setProfesion(String profesion) {
        this.profesion = profesion;
    }

    public short getIdEstado() {
        return idEstado;
    }

    public void setIdEstado(short idEstado) {
        this.idEstado = idEstado;
    }

    public short getIdTipoRelacion() {
        return idTipoRelacion;
    }

    public void setIdTipoRelacion(short idTipoRelacion) {
        this.idTipoRelacion = idTipoRelacion;
    }

    public int getIdCiiu() {
        return idCiiu;
    }

    public void setIdCiiu(int idCiiu) {
        this.idCiiu = idCiiu;
    }

    public String getEmpresaLabora() {
        return empresaLabora;
    }

    public void setEmpresaLabora(String empresaLabora) {
        this.empresaLabora = empresaLabora;
    }

    public Date getFechaIngresoEmpresa() {
        return fechaIngresoEmpresa;
    }

    public void setFechaIngresoEmpresa(Date fechaIngresoEmpresa) {
        this.fechaIngresoEmpresa = fechaIngresoEmpresa;
    }

    public String getCargoActual() {
        return cargoActual;
    }

    public void setCargoActual(String cargoActual) {
        this.cargoActual = cargoActual;
    }

    public String getDeclaracion() {
        return declaracion;
    }

    public void setDeclaracion(String declaracion) {
        this.declaracion = declaracion;
    }

    // May return null on an instance not built with the largest constructor and not loaded from
    // the database, so arithmetic on it should check for null first.
    public BigDecimal getIngresosAPrincipal() {
        return ingresosAPrincipal;
    }

    public void setIngresosAPrincipal(BigDecimal ingresosAPrincipal) {
        this.ingresosAPrincipal = ingresosAPrincipal;
    }

    public BigDecimal getIngresosOtros() {
        return ingresosOtros;
    }

    public void setIngresosOtros(BigDecimal ingresosOtros) {
        this.ingresosOtros = ingresosOtros;
    }

    public BigDecimal getIngresosConyuge() {
        return ingresosConyuge;
    }

    public void setIngresosConyuge(BigDecimal ingresosConyuge) {
        this.ingresosConyuge = ingresosConyuge;
    }

    public BigDecimal getIngresosConyugeOtros() {
        return ingresosConyugeOtros;
    }

    public void setIngresosConyugeOtros(BigDecimal ingresosConyugeOtros) {
        this.ingresosConyugeOtros = ingresosConyugeOtros;
    }

    public String getDescIngrOtros() {
        return descIngrOtros;
    }

    public void setDescIngrOtros(String descIngrOtros) {
        this.descIngrOtros = descIngrOtros;
    }

    public BigDecimal getEgresosAlquiler() {
        return egresosAlquiler;
    }

    public void setEgresosAlquiler(BigDecimal egresosAlquiler) {
        this.egresosAlquiler = egresosAlquiler;
    }

    public BigDecimal getEgresosServicios() {
        return egresosServicios;
    }

    public void setEgresosServicios(BigDecimal egresosServicios) {
        this.egresosServicios = egresosServicios;
    }

    public BigDecimal getEgresosTransporte() {
        return egresosTransporte;
    }

    public void setEgresosTransporte(BigDecimal egresosTransporte) {
        this.egresosTransporte = egresosTransporte;
    }

    public BigDecimal getEgresosAlimentacion() {
        return egresosAlimentacion;
    }

    public void setEgresosAlimentacion(BigDecimal egresosAlimentacion) {
        this.egresosAlimentacion = egresosAlimentacion;
    }

    public BigDecimal getEgresosDeudas() {
        return egresosDeudas;
    }

    public void setEgresosDeudas(BigDecimal egresosDeudas) {
        this.egresosDeudas = egresosDeudas;
    }

    public BigDecimal getEgresosOtros() {
        return egresosOtros;
    }

    public void setEgresosOtros(BigDecimal egresosOtros) {
        this.egresosOtros = egresosOtros;
    }

    public String getDescEgreOtros() {
        return descEgreOtros;
    }

    public void setDescEgreOtros(String descEgreOtros) {
        this.descEgreOtros = descEgreOtros;
    }

    public BigDecimal getEgresosConyuge() {
        return egresosConyuge;
    }

    public void setEgresosConyuge(BigDecimal egresosConyuge) {
        this.egresosConyuge = egresosConyuge;
    }

    public BigDecimal getOtrosEgresosConyuge() {
        return otrosEgresosConyuge;
    }

    public void setOtrosEgresosConyuge(BigDecimal otrosEgresosConyuge) {
        this.otrosEgresosConyuge = otrosEgresosConyuge;
    }

    public BigDecimal getTotalActivos() {
        return totalActivos;
    }

    public void setTotalActivos(BigDecimal totalActivos) {
        this.totalActivos = totalActivos;
    }

    public BigDecimal getTotalPasivos() {
        return totalPasivos;
    }

    public void setTotalPasivos(BigDecimal totalPasivos) {
        this.totalPasivos = totalPasivos;
    }

    // May return null; assigning the result straight to a primitive short unboxes it and throws
    // NullPointerException when it is null.
    public Short getEducacion() {
        return educacion;
    }

    public void setEducacion(Short educacion) {
        this.educacion = educacion;
    }

    public Short getRetefuente() {
        return retefuente;
    }

    public void setRetefuente(Short retefuente) {
        this.retefuente = retefuente;
    }

    public String getActa() {
        return acta;
    }

    public void setActa(String acta) {
        this.acta = acta;
    }

    public Date getFechaRegistro() {
        return fechaRegistro;
    }

    public void setFechaRegistro(Date fechaRegistro) {
        this.fechaRegistro = fechaRegistro;
    }

    public String getEscrituraConstitucion() {
        return escrituraConstitucion;
    }

    public void setEscrituraConstitucion(String escrituraConstitucion) {
        this.escrituraConstitucion = escrituraConstitucion;
    }

    // Same null case as getEducacion: unboxing a null result into an int throws
    // NullPointerException.
    public Integer getDuracionSociedad() {
        return duracionSociedad;
    }

    public void setDuracionSociedad(Integer duracionSociedad) {
        this.duracionSociedad = duracionSociedad;
    }

    // Required like the income and expense columns, yet null until set when the instance was not
    // built by the largest constructor.
    public BigDecimal getCapitalSocial() {
        return capitalSocial;
    }

    public void setCapitalSocial(BigDecimal capitalSocial) {
        this.capitalSocial = capitalSocial;
    }

    public String getMatriculaMercantil() {
        return matriculaMercantil;
    }

    public void setMatriculaMercantil(String matriculaMercantil) {
        this.matriculaMercantil = matriculaMercantil;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getIdEmpleado() {
        return idEmpleado;
    }

    public void setIdEmpleado(String idEmpleado) {
        this.idEmpleado = idEmpleado;
    }

    public Date getFechaActualizacion() {
        return fechaActualizacion;
    }

    public void setFechaActualizacion(Date fechaActualizacion) {
        this.fechaActualizacion = fechaActualizacion;
    }

    // Derived from the key alone to stay consistent with equals: instances equal by key always
    // share a hash code.
    @Override
    public int hashCode() {
        int hash = 0;
        // A null key contributes 0, so every instance without a key hashes to 0; otherwise the
        // result is exactly the key's own hash code.
        hash += (genPersonaPK != null ? genPersonaPK.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false here; subclasses of
        // GenPersona pass the check and are compared by key as well.
        if (!(object instanceof GenPersona)) {
            return false;
        }
        GenPersona other = (GenPersona) object;
        // Returns false when only this key is null, or when this key is set and
        // GenPersonaPK.equals rejects the other key; that call also returns false when the other
        // key is null, since its own instanceof check fails on null.
        if ((this.genPersonaPK == null && other.genPersonaPK != null) || (this.genPersonaPK != null && !this.genPersonaPK.equals(other.genPersonaPK))) {
            return false;
        }
        // Reached when both keys are equal or both are null, so two instances made with the
        // no-argument constructor compare equal to each other.
        return true;
    }

    @Override
    public String toString() {
        // Shows only the class name and the key through GenPersonaPK.toString, for example
        // cyrilor.GenPersona[genPersonaPK=cyrilor.GenPersonaPK[idIdentificacion=1, idPersona=X]];
        // none of the other columns appear.
        return "cyrilor.GenPersona[genPersonaPK=" + genPersonaPK + "]";
    }
    
}
