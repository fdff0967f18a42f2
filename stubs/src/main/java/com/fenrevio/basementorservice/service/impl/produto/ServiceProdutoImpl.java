// Stand-in for the ERP's service module (basementorservice): products kept in memory, not in the database.
package com.fenrevio.basementorservice.service.impl.produto;

import com.fenrevio.basementor.model.vo.Produto;

import java.util.LinkedList;
import java.util.List;
import java.util.function.Function;

import org.springframework.stereotype.Service;

@Service
public class ServiceProdutoImpl {

    private final List<Produto> produtos = new LinkedList<>();

    public void salvar(Produto produto) {
        produtos.add(produto);
    }

    public Produto get(String id) {
        return buscar(p -> String.valueOf(p.getIdentificador()), id);
    }

    public Produto getByCodigoAuxiliar(String codigoAuxiliar) {
        return buscar(Produto::getCodigoAuxiliar, codigoAuxiliar);
    }

    public Produto getByCodigoBarras(String codigoBarras) {
        return buscar(Produto::getCodigoBarras, codigoBarras);
    }

    private Produto buscar(Function<Produto, String> campo, String valor) {
        return produtos.stream().filter(p -> valor != null && valor.equals(campo.apply(p))).findFirst().orElse(null);
    }

}
