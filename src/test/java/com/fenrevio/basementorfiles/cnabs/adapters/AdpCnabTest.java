/*
 * Calls the helpers of AdpCnab and AdpCnabLine, and the lookup tables of
 * ConstantsRetornoSofisa400, directly, without writing any file. One AdpCnab instance serves every
 * test, which works only while those helpers keep no state between calls. The assertions pin the
 * exact returned text, including null for unknown codes and the space padding.
 */
package com.fenrevio.basementorfiles.cnabs.adapters;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.fenrevio.basementor.model.vo.Endereco;
import com.fenrevio.basementor.model.vo.Pessoa;
import com.fenrevio.basementor.model.vo.Rps;
import com.fenrevio.basementor.model.vo.Titulo;
import com.fenrevio.basementorexceptions.exceptions.impl.invaliddata.ExceptionInvalidData;
import com.fenrevio.basementorfiles.cnabs.impl.sofisa.ConstantsRetornoSofisa400;
import com.fenrevio.basementorfiles.exemplo.Exemplo;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AdpCnabTest {

    private final AdpCnab adpCnab = new AdpCnab();

    @Test
    void textosDoRetornoSofisa400() {
        assertEquals("Liquidacao Normal", ConstantsRetornoSofisa400.getInfoMovRetornoByCodigo("06"));
        assertNull(ConstantsRetornoSofisa400.getInfoMovRetornoByCodigo("77"));
        assertEquals("Sigla do Estado invalida", ConstantsRetornoSofisa400.getInfoMotivoOcorrenciaByCodigo("03", "04"));
        assertEquals("Data de Vencimento nao num\ufffdrica ou invalida", ConstantsRetornoSofisa400.getInfoMotivoOcorrenciaByCodigo("16", "04"));
        // The motive text depends on the occurrence code as well: motive 04 gives text under 03
        // and 16 but null under 06.
        assertNull(ConstantsRetornoSofisa400.getInfoMotivoOcorrenciaByCodigo("06", "04"));
    }

    @Test
    void numeroDocumentoPeloPrimeiroDocumentoDoTitulo() {
        Titulo titulo = Exemplo.remessaCobranca().getItemRemessaCobranca().get(0).getBoleto().getTitulo();
        Rps rps = new Rps();
        rps.setNumero(88L);
        titulo.setRps(rps);
        Short sim = EnumConstantsMentorSimNao.SIM.getValue();

        // The order is checked step by step. With SIM, the title's own invoice number 1234 comes
        // first. Once setInfPagamentoNfPropria(null) runs it becomes the RPS number 88, and with
        // no RPS it becomes 501. With NAO the result is 501 directly. Every result is left-aligned
        // and padded to width 10.
        assertEquals("1234      ", adpCnab.getNumeroDocumento(sim, titulo, 10));
        assertEquals("501       ", adpCnab.getNumeroDocumento(EnumConstantsMentorSimNao.NAO.getValue(), titulo, 10));
        titulo.setInfPagamentoNfPropria(null);
        assertEquals("88        ", adpCnab.getNumeroDocumento(sim, titulo, 10));
        titulo.setRps(null);
        assertEquals("501       ", adpCnab.getNumeroDocumento(sim, titulo, 10));
    }

    @Test
    void enderecoDeCobrancaSenaoOPrincipal() throws Exception {
        Pessoa pessoa = Exemplo.pessoa(2L, "Cliente", "52998224725");
        Endereco cobranca = Exemplo.pessoa(3L, "Outro", "").getEndereco();
        pessoa.setEnderecoCobranca(cobranca);
        assertSame(cobranca, adpCnab.getEndereco("E.COB", pessoa));

        // A blank bairro makes the billing address unusable, so the main address comes back. Once
        // the main address also lacks a UF, the call fails and the given code E.COB starts the
        // message.
        cobranca.setBairro(" ");
        assertSame(pessoa.getEndereco(), adpCnab.getEndereco("E.COB", pessoa));

        pessoa.getEndereco().getCidade().setUf(null);
        ExceptionInvalidData ex = assertThrows(ExceptionInvalidData.class, () -> adpCnab.getEndereco("E.COB", pessoa));
        assertTrue(ex.getMessage().startsWith("E.COB"));
    }

    @Test
    void espacosComCodigoDeErro() throws Exception {
        AdpCnabLine line = new AdpCnabLine(1);
        // addSpace pads short text and cuts long text to the width: ABC becomes "ABC  " and ABCDEF
        // becomes "ABCDE", appended in turn. Blank text is rejected with the given code.
        line.addSpace("E.CAMPO", "ABC", 5);
        line.addSpace("E.CAMPO", "ABCDEF", 5);
        assertEquals("ABC  ABCDE", line.getData().toString());
        ExceptionInvalidData ex = assertThrows(ExceptionInvalidData.class, () -> line.addSpace("E.CAMPO", " ", 5));
        assertTrue(ex.getMessage().startsWith("E.CAMPO"));
    }

    @Test
    void cmc7ETipoDeInscricao() {
        assertTrue(adpCnab.isCodigoCMC7("<00100012<0180000015>123456789012:"));
        assertFalse(adpCnab.isCodigoCMC7("00100012 0180000015"));
        assertFalse(adpCnab.isCodigoCMC7(null));
        // A masked CNPJ gives 02 and 2, a masked CPF gives 01 and 1, and a three-digit value that
        // is neither gives an empty string.
        assertEquals("02", adpCnab.getTipoInscricaoDoisDigitos("11.222.333/0001-81"));
        assertEquals("01", adpCnab.getTipoInscricaoDoisDigitos("529.982.247-25"));
        assertEquals("2", adpCnab.getTipoInscricaoUmDigito("11.222.333/0001-81"));
        assertEquals("1", adpCnab.getTipoInscricaoUmDigito("529.982.247-25"));
        assertEquals("", adpCnab.getTipoInscricaoUmDigito("123"));
    }

}
