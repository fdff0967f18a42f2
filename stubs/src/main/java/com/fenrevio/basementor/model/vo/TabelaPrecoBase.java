// Stand-in for the ERP's model (basementor): only the properties that basementorfiles uses.
package com.fenrevio.basementor.model.vo;

import com.fenrevio.basementor.model.impl.ProdutoPrecos;

import java.util.List;

public class TabelaPrecoBase {

    private List<ProdutoPrecos> produtos;

    public List<ProdutoPrecos> getProdutos() {
        return produtos;
    }

    public void setProdutos(List<ProdutoPrecos> produtos) {
        this.produtos = produtos;
    }

}
