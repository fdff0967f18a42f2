/*
 * Header data of a billing remittance: the company's name and CNPJ, the agreement, portfolio and
 * remittance-type codes, and the list of item views.
 */
package com.fenrevio.basementorfiles.cnabs.interfaces;

import java.util.Date;
import java.util.List;

public interface InterfaceRemessaCobranca {
    Date getDataCadastro();
    String getNomeEmpresa();
    String getCnpjEmpresa();
    String getNumeroConvenio();
    String getCodigoCarteira();
    String getCodigoTipoRemessa();
    List<InterfaceItemRemessaCobranca> getInterfaceItemRemessaCobranca();
}
