// Stand-in for the ERP's model (basementor): only the properties that basementorfiles uses.
package com.fenrevio.basementor.model.vo;

public class ItemRemessaCnabCobranca {

    private Boleto boleto;
    private ItemBorderoCobranca itemBordero;

    public Boleto getBoleto() {
        return boleto;
    }

    public void setBoleto(Boleto boleto) {
        this.boleto = boleto;
    }

    public ItemBorderoCobranca getItemBordero() {
        return itemBordero;
    }

    public void setItemBordero(ItemBorderoCobranca itemBordero) {
        this.itemBordero = itemBordero;
    }

}
