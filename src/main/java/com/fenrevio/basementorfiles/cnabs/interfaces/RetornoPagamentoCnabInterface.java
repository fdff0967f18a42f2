/*
 * Contract for reading a payment return file. It opens a reader on the file, resets its variables,
 * checks the bank, reads the file for a company and exposes the results.
 */
package com.fenrevio.basementorfiles.cnabs.interfaces;

import com.fenrevio.basementor.model.vo.EmpresaFinanceiro;
import com.fenrevio.basementor.model.vo.InstituicaoValores;
import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;

import java.io.File;
import java.util.List;

public interface RetornoPagamentoCnabInterface {

    void createBufferedReader(File file) throws ExceptionIO;

    void resetVariables();

    /**
     * Returns a Boolean wrapper, so an implementation may also return null.
     */
    Boolean isBankValid(InstituicaoValores instituicaoValores) throws ExceptionIO;

    void readFile(EmpresaFinanceiro empresaFinanceiro) throws ExceptionIO, ExceptionInvalidData;

    /**
     * A raw List, so callers must cast the elements themselves.
     */
    List getList();

}
