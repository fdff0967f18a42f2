// Stand-in for the ERP's model (basementor): only the properties that basementorfiles uses.
package com.fenrevio.basementor.model.vo;

public class AgenciaValores {

    private String nrAgencia;
    private String dvAgencia;

    public String getNrAgencia() {
        return nrAgencia;
    }

    public void setNrAgencia(String nrAgencia) {
        this.nrAgencia = nrAgencia;
    }

    public String getDvAgencia() {
        return dvAgencia;
    }

    public void setDvAgencia(String dvAgencia) {
        this.dvAgencia = dvAgencia;
    }

}
