// Stand-in for the ERP's service module (basementorservice): reads the price table's products in memory.
package com.fenrevio.basementorservice.service.impl.tabelaprecobaseproduto;

import com.fenrevio.basementor.model.impl.ProdutoPrecos;
import com.fenrevio.basementor.model.vo.TabelaPrecoBase;

import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

@Service
public class ServiceTabelaPrecoBaseImpl {

    public List<ProdutoPrecos> getProdutosVendaFracionados(TabelaPrecoBase tabelaPrecoBase) {
        return tabelaPrecoBase.getProdutos().stream().filter(p -> Boolean.TRUE.equals(p.getVendaFracionada())).collect(Collectors.toList());
    }

}
