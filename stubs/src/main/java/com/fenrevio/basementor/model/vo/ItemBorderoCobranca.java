// Stand-in for the ERP's model (basementor): only the properties that basementorfiles uses.
package com.fenrevio.basementor.model.vo;

public class ItemBorderoCobranca {

    private BorderoCobranca borderoCobranca;

    public BorderoCobranca getBorderoCobranca() {
        return borderoCobranca;
    }

    public void setBorderoCobranca(BorderoCobranca borderoCobranca) {
        this.borderoCobranca = borderoCobranca;
    }

}
