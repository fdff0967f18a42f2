/*
 * Drives the creation of one cheque-custody remittance file. The CNAB configuration comes from the
 * first item whose third-party cheque carries one. A layout writer is then chosen by the
 * configuration's layout and the institution's bank number. A missing configuration and each
 * selection switch raise ExceptionInvalidData with its own error code, all before the writer is
 * asked to create the file.
 */
package com.fenrevio.basementorfiles.cnabs;

import com.fenrevio.basementor.model.vo.ConfiguracaoCnab;
import com.fenrevio.basementor.model.vo.InstituicaoValores;
import com.fenrevio.basementor.model.vo.ItemRemessaCnabCustodiaCheque;
import com.fenrevio.basementor.model.vo.RemessaCnabCustodiaCheque;
import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.fenrevio.basementorexceptions.exceptions.impl.ioexception.ExceptionIO;
import com.fenrevio.basementorfiles.cnabs.impl.bancobrasil.cheque.LayoutRemessaBancoBrasilCustodiaCheque240;
import com.fenrevio.basementorfiles.cnabs.interfaces.RemessaCustodiaChequeCnabInterface;

import java.io.File;

public class FilesCnabChequesFactory {

    public static void gerarArquivo(RemessaCnabCustodiaCheque remessa, File file) throws ExceptionIO, ExceptionInvalidData {

        InstituicaoValores instValor = remessa.getInstituicaoValores();

        // Only the first item with a non-null configuration is used and the loop stops there, so
        // later items are never inspected. An empty item list leaves this null.
        ConfiguracaoCnab configuracao = null;
        for (ItemRemessaCnabCustodiaCheque i : remessa.getItemRemessaCustodia()) {
            if (i.getItemBorderoCheque().getChequeTerceiros().getConfiguracaoCnab() != null) {
                configuracao = i.getItemBorderoCheque().getChequeTerceiros().getConfiguracaoCnab();
                break;
            }
        }

        if (configuracao == null) {
            throw new ExceptionInvalidData("E.ERP.1826.003", instValor);
        }

        // The writer calls below depend on their order. The file is created and the counter reset
        // before any record is built. Records are then built as file header, package header,
        // detail, package trailer and file trailer, and validation runs last.
        RemessaCustodiaChequeCnabInterface custodia = getInterfaceCustodiaCheque(instValor, configuracao.getLayout());
        custodia.createFile(file, ".txt", remessa.getNumeroSequenciaArquivo(), configuracao);
        custodia.resetCounter();
        custodia.buildHeaderFile(remessa, configuracao);
        custodia.buildHeaderPackage(remessa, configuracao);
        custodia.buildDetail(remessa, configuracao);
        custodia.buildTrailerPackage(configuracao);
        custodia.buildTrailerFile(configuracao);
        custodia.validationBeforePrint();
    }

    private static RemessaCustodiaChequeCnabInterface getInterfaceCustodiaCheque(InstituicaoValores instValor, String layout) throws ExceptionInvalidData {
        // Only layout "240" is supported. Any other value, for example "400", ends in
        // E.ERP.1826.002.
        switch (layout) {
            case "240":
                return getInterfaceRemessaCustodiaCheque240(instValor);
            default:
                throw new ExceptionInvalidData("E.ERP.1826.002", instValor);
        }
    }

    private static RemessaCustodiaChequeCnabInterface getInterfaceRemessaCustodiaCheque240(InstituicaoValores instValor) throws ExceptionInvalidData {
        // Within layout 240 only bank number "001" maps to a writer. The match is on the exact
        // string, so "1" without its leading zeros is rejected with E.ERP.1826.001.
        switch (instValor.getNrBanco()) {
            case "001":
                return new LayoutRemessaBancoBrasilCustodiaCheque240();
            default:
                throw new ExceptionInvalidData("E.ERP.1826.001", instValor);
        }
    }

}
