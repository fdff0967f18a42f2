// Stand-in for the ERP's validator module (basementorvalidator). Rule: the digits of an account code
// (1.1.01.001 is 1101001) are five or more; fewer digits are the account's identificador.
package com.fenrevio.basementorvalidator.others.planoconta;

public class ValidatePlanoConta {

    public static boolean isCodigoPlanoConta(String codigo) {
        return codigo != null && codigo.matches("\\d{5,}");
    }

}
