/*
 * Wraps a RemessaCnabCobranca as an InterfaceRemessaCobranca. The constructor turns every item
 * into an InterfaceItemRemessaCobrancaImpl once. The header getters walk the remittance entity on
 * each call.
 */
package com.fenrevio.basementorfiles.cnabs.interfaces;

import com.fenrevio.basementor.model.vo.ItemRemessaCnabCobranca;
import com.fenrevio.basementor.model.vo.RemessaCnabCobranca;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public class InterfaceRemessaCobrancaImpl implements InterfaceRemessaCobranca {

    RemessaCnabCobranca remessaCnabCobranca;
    /**
     * Filled once in the constructor, in the same order as the remittance's items.
     */
    List<InterfaceItemRemessaCobranca> listInterfaceItemRemessaCobranca = new LinkedList<>();

    public InterfaceRemessaCobrancaImpl(RemessaCnabCobranca remessaCnabCobranca) {
        this.remessaCnabCobranca = remessaCnabCobranca;
        // Items are wrapped eagerly, so a null item list causes a NullPointerException during
        // construction. Items added to the entity later do not appear in this list.
        for (ItemRemessaCnabCobranca itemRemessaCnabCobranca : remessaCnabCobranca.getItemRemessaCobranca()) {
            listInterfaceItemRemessaCobranca.add(new InterfaceItemRemessaCobrancaImpl(itemRemessaCnabCobranca));
        }
    }

    @Override
    public Date getDataCadastro() {
        return remessaCnabCobranca.getDataCadastro();
    }

    @Override
    public String getNomeEmpresa() {
        return remessaCnabCobranca.getEmpresa().getPessoa().getNome();
    }

    @Override
    public String getCnpjEmpresa() {
        return remessaCnabCobranca.getEmpresa().getPessoa().getComplemento().getCnpj();
    }

    @Override
    public String getNumeroConvenio() {
        // The agreement number is taken from the first item's bordero portfolio only, so all items
        // are assumed to share that portfolio. With no items, get(0) throws an
        // IndexOutOfBoundsException.
        return remessaCnabCobranca.getItemRemessaCobranca().get(0).getItemBordero().getBorderoCobranca().getCarteiraCobranca().getNumeroConvenioCobranca();
    }

    @Override
    public String getCodigoCarteira() {
        // Same first-item lookup as getNumeroConvenio, with the same failure on an empty item
        // list.
        return remessaCnabCobranca.getItemRemessaCobranca().get(0).getItemBordero().getBorderoCobranca().getCarteiraCobranca().getCodigoCarteira();
    }

    @Override
    public String getCodigoTipoRemessa() {
        return remessaCnabCobranca.getTipoRemessa().getCodigo();
    }

    @Override
    public List<InterfaceItemRemessaCobranca> getInterfaceItemRemessaCobranca() {
        // Returns the internal list itself, so changes a caller makes to it change this object's
        // items.
        return listInterfaceItemRemessaCobranca;
    }
}
