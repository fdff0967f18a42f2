/*
 * Contract for writing a debit-authorization remittance file. It declares creating the file,
 * resetting a counter, building the file header, a package header, detail records, a package
 * trailer and a file trailer, validating, and returning the File.
 */
package com.fenrevio.basementorfiles.cnabs.interfaces;

import com.fenrevio.basementor.model.vo.ConfiguracaoCnab;
import com.fenrevio.basementor.model.vo.RemessaCnabAutorizacaoDebito;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;

import java.io.File;
import java.io.FileNotFoundException;

public interface RemessaAutorizacaoDebitoCnabInterface {

    /**
     * Returns nothing, so the resulting file is obtained through getFile.
     */
    void createFile(File file, String extension, Long identificador, ConfiguracaoCnab configuracaoCnab) throws ExceptionIO;

    void resetCounter();

    void buildHeaderFile(RemessaCnabAutorizacaoDebito remessa, ConfiguracaoCnab configuracaoCnab) throws ExceptionIO;

    void buildHeaderPackage(RemessaCnabAutorizacaoDebito remessa, ConfiguracaoCnab configuracaoCnab) throws ExceptionIO;

    void buildDetail(RemessaCnabAutorizacaoDebito remessa, ConfiguracaoCnab configuracaoCnab) throws ExceptionIO;

    void buildTrailerPackage(ConfiguracaoCnab configuracaoCnab) throws ExceptionIO;

    void buildTrailerFile(ConfiguracaoCnab configuracaoCnab) throws ExceptionIO;

    /**
     * Unlike the other steps, validation may also throw FileNotFoundException.
     */
    void validationBeforePrint() throws FileNotFoundException, ExceptionIO;

    File getFile() throws ExceptionIO;

}//fim da interface.
