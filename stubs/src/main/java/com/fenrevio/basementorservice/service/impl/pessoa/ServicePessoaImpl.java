// Stand-in for the ERP's service module (basementorservice): pessoas kept in memory, not in the database.
package com.fenrevio.basementorservice.service.impl.pessoa;

import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementortools.tools.string.ToolString;

import java.util.LinkedList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class ServicePessoaImpl {

    private final List<Pessoa> pessoas = new LinkedList<>();

    public void salvar(Pessoa pessoa) {
        pessoas.add(pessoa);
    }

    public Pessoa get(String id) {
        return pessoas.stream().filter(p -> String.valueOf(p.getIdentificador()).equals(id)).findFirst().orElse(null);
    }

    public Pessoa getByCPFCNPJAtiva(String cpfCnpj) {
        return pessoas.stream().filter(p -> p.getComplemento() != null
                && ToolString.onlyNumbers(p.getComplemento().getCnpj()).equals(cpfCnpj)).findFirst().orElse(null);
    }

}
