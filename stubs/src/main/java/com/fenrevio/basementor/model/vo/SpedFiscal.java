// Stand-in for the ERP's model (basementor): only the properties that basementorfiles uses.
package com.fenrevio.basementor.model.vo;

import java.util.List;

public class SpedFiscal {

    private List<InventarioSped> inventarioSped;

    public List<InventarioSped> getInventarioSped() {
        return inventarioSped;
    }

    public void setInventarioSped(List<InventarioSped> inventarioSped) {
        this.inventarioSped = inventarioSped;
    }

}
