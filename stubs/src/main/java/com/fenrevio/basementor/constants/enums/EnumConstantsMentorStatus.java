// Stand-in for the ERP's constants (basementor): the status of a result.
package com.fenrevio.basementor.constants.enums;

public enum EnumConstantsMentorStatus {

    ERRO

}
