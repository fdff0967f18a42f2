// Stand-in for the ERP's constants (basementor): SPED Fiscal's IND_PROP, who owns the stock.
package com.fenrevio.basementor.constants.enums.spedfiscal;

public enum EnumConstSpedFiscalTpPropEstoque {

    ESTOQUE_PROPRIO_0((short) 0), EST_TERCEIROS_EM_PODER_TERCEIROS_1((short) 1), EST_TERCEIROS_EM_MEU_PODER_2((short) 2);

    private final Short value;

    EnumConstSpedFiscalTpPropEstoque(Short value) {
        this.value = value;
    }

    public Short getValue() {
        return value;
    }

    public static EnumConstSpedFiscalTpPropEstoque get(String value) {
        for (EnumConstSpedFiscalTpPropEstoque e : values()) {
            if (e.value.toString().equals(value)) {
                return e;
            }
        }
        return null;
    }

}
