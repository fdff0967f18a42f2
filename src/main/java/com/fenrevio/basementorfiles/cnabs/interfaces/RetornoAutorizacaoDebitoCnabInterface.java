/*
 * Declares no methods. It only gives implementations a common type.
 */
package com.fenrevio.basementorfiles.cnabs.interfaces;

public interface RetornoAutorizacaoDebitoCnabInterface {
}
