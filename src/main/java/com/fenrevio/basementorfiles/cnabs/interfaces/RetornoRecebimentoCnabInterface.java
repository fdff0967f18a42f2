/*
 * Contract for reading a receiving return file. It follows the same sequence as the payment
 * reader, but readFile receives financial options instead of a company.
 */
package com.fenrevio.basementorfiles.cnabs.interfaces;

import com.fenrevio.basementor.model.vo.InstituicaoValores;
import com.fenrevio.basementor.model.vo.OpcoesFinanceiras;
import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;

import java.io.File;
import java.util.List;

public interface RetornoRecebimentoCnabInterface {

    void createBufferedReader(File file) throws ExceptionIO;

    void resetVariables();

    Boolean isBankValid(InstituicaoValores instituicaoValores) throws ExceptionIO;

    /**
     * May throw ExceptionInvalidData as well as ExceptionIO.
     */
    void readFile(OpcoesFinanceiras opcoesFinanceiras) throws ExceptionIO, ExceptionInvalidData;

    /**
     * A raw List, so callers must cast the elements themselves.
     */
    List getList();

}
