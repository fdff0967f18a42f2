/*
 * Contract for writing a receiving remittance file. Its header and detail steps take the
 * InterfaceRemessaCobranca view rather than an entity, so any implementation of that view can be
 * written.
 */
package com.fenrevio.basementorfiles.cnabs.interfaces;

import com.fenrevio.basementor.model.vo.ConfiguracaoCnab;
import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;

import java.io.File;

public interface RemessaRecebimentoCnabInterface {


    void createFile(File file, String extension, Long numSequencialRemessa, ConfiguracaoCnab configuracaoCnab) throws ExceptionIO, ExceptionInvalidData;

    void resetCounter();

    /**
     * Takes the remittance view, so getNumeroConvenio and getCodigoCarteira read from the first
     * item when an implementation calls them.
     */
    void buildHeaderFile(InterfaceRemessaCobranca remessa, ConfiguracaoCnab configuracaoCnab) throws ExceptionIO, ExceptionInvalidData;

    void buildHeaderPackage(InterfaceRemessaCobranca remessa, ConfiguracaoCnab configuracaoCnab) throws ExceptionIO, ExceptionInvalidData;

    /**
     * Only the detail step takes the extra Short tipoNumero, which is passed in by the caller.
     */
    void buildDetail(InterfaceRemessaCobranca remessa,Short tipoNumero, ConfiguracaoCnab configuracaoCnab) throws ExceptionIO, ExceptionInvalidData;

    void buildTrailerPackage(ConfiguracaoCnab configuracaoCnab) throws ExceptionIO, ExceptionInvalidData;

    void buildTrailerFile(ConfiguracaoCnab configuracaoCnab) throws ExceptionIO, ExceptionInvalidData;

    void validationBeforePrint() throws ExceptionIO, ExceptionInvalidData;

    File getFile() throws ExceptionIO, ExceptionInvalidData;

}//fim da interface.
