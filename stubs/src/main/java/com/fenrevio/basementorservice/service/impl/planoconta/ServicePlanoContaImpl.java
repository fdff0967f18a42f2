// Stand-in for the ERP's service module (basementorservice): accounts kept in memory, not in the database.
package com.fenrevio.basementorservice.service.impl.planoconta;

import com.fenrevio.basementor.model.vo.PlanoConta;
import com.fenrevio.basementortools.tools.string.ToolString;

import java.util.LinkedList;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class ServicePlanoContaImpl {

    private final List<PlanoConta> planosConta = new LinkedList<>();

    public void salvar(PlanoConta planoConta) {
        planosConta.add(planoConta);
    }

    public PlanoConta get(String id) {
        return planosConta.stream().filter(p -> String.valueOf(p.getIdentificador()).equals(id)).findFirst().orElse(null);
    }

    public PlanoConta findByCodigo(String codigo) {
        return planosConta.stream().filter(p -> ToolString.onlyNumbers(p.getCodigo()).equals(codigo)).findFirst().orElse(null);
    }

}
