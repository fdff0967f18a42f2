// Stand-in for the ERP's constants (basementor): yes/no as the model stores it.
package com.fenrevio.basementor.constants.enums;

public enum EnumConstantsMentorSimNao {

    NAO((short) 0), SIM((short) 1);

    private final Short value;

    EnumConstantsMentorSimNao(Short value) {
        this.value = value;
    }

    public Short getValue() {
        return value;
    }

}
