/*
 * Contract for writing a payment remittance file. It adds a data validation step before any
 * writing, and a reset for a running total next to the counter reset. The package header and the
 * package trailer each take a single payment item.
 */
package com.fenrevio.basementorfiles.cnabs.interfaces;

import com.fenrevio.basementor.model.vo.ConfiguracaoCnab;
import com.fenrevio.basementor.model.vo.ItemRemessaCnabPagamento;
import com.fenrevio.basementor.model.vo.RemessaCnabPagamento;
import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;

import java.io.File;
import java.io.IOException;

public interface RemessaPagamentoCnabInterface {

    /**
     * Receives the remittance and rejects invalid data with ExceptionInvalidData, separately from
     * the later validationBeforePrint.
     */
    void dataValidationBeforeGetStarted(RemessaCnabPagamento remessa) throws ExceptionInvalidData;

    /**
     * Takes no CNAB configuration, unlike the other writers' createFile.
     */
    void createFile(
            File file,
            String extension,
            Long identificadorRemessa) throws ExceptionIO;

    void resetCounter();

    /**
     * Paired with resetCounter. A total carried over between files would be wrong unless it is
     * cleared.
     */
    void resetValorTotal();

    void buildHeaderFile(
            RemessaCnabPagamento remessa,
            ConfiguracaoCnab configCnab) throws ExceptionIO;

    /**
     * Declares the standard IOException, where the sibling methods declare ExceptionIO.
     */
    void buildHeaderPackage(
            RemessaCnabPagamento remessa,
            ItemRemessaCnabPagamento item,
            ConfiguracaoCnab configCnab) throws IOException;

    void buildDetail(
            RemessaCnabPagamento remessa,
            ConfiguracaoCnab configCnab) throws ExceptionIO;

    /**
     * Takes the item whose package is being closed. buildTrailerFile below receives no arguments
     * at all.
     */
    void buildTrailerPackge(
            RemessaCnabPagamento remessa,
            ItemRemessaCnabPagamento pagamento) throws ExceptionIO;

    void buildTrailerFile() throws ExceptionIO;

    void validationBeforePrint() throws ExceptionIO;

    File getFile() throws ExceptionIO;

}//Fim da intarface.
