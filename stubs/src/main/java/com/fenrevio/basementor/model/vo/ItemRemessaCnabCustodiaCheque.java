// Stand-in for the ERP's model (basementor): only the properties that basementorfiles uses.
package com.fenrevio.basementor.model.vo;

public class ItemRemessaCnabCustodiaCheque {

    private ItemBorderoCheque itemBorderoCheque;

    public ItemBorderoCheque getItemBorderoCheque() {
        return itemBorderoCheque;
    }

    public void setItemBorderoCheque(ItemBorderoCheque itemBorderoCheque) {
        this.itemBorderoCheque = itemBorderoCheque;
    }

}
