// Stand-in for the ERP's model (basementor): only the properties that basementorfiles uses.
package com.fenrevio.basementor.model.vo;

public class BorderoCobranca {

    private CarteiraCobranca carteiraCobranca;

    public CarteiraCobranca getCarteiraCobranca() {
        return carteiraCobranca;
    }

    public void setCarteiraCobranca(CarteiraCobranca carteiraCobranca) {
        this.carteiraCobranca = carteiraCobranca;
    }

}
