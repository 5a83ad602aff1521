/*
 * Plain mutable holder for an account number, four dates and a Float, with one getter and setter
 * per field and no other logic; nothing in it refers to the cyrilor entities.
 */
package com.pelberel.vo;

import java.util.Date;

public class MaestroVo {

    protected int Numero;
    protected Date Apertura;
    protected Date Vencimiento;
    protected Date Prorroga;
    protected Date VProrroga;
    /**
     * The Date and Float fields start as null, but the int Numero starts at 0, so an unset number
     * cannot be told apart from a real zero.
     */
    protected Float Permanencia;

    public MaestroVo() {
    }

    public Date getApertura() {
        return Apertura;
    }

    public void setApertura(Date Apertura) {
        this.Apertura = Apertura;
    }

    public int getNumero() {
        return Numero;
    }

    public void setNumero(int Numero) {
        this.Numero = Numero;
    }

    public Date getProrroga() {
        return Prorroga;
    }

    public void setProrroga(Date Prorroga) {
        this.Prorroga = Prorroga;
    }

    public Date getVProrroga() {
        return VProrroga;
    }

    public void setVProrroga(Date VProrroga) {
        this.VProrroga = VProrroga;
    }

    public Date getVencimiento() {
        return Vencimiento;
    }

    public void setVencimiento(Date Vencimiento) {
        this.Vencimiento = Vencimiento;
    }

    public Float getPermanencia() {
        return Permanencia;
    }

    public void setPermanencia(Float Permanencia) {
        this.Permanencia = Permanencia;
    }
}
