// Stand-in for the ERP's model (basementor): only the properties that basementorfiles uses.
package com.fenrevio.basementor.model.vo;

import java.util.List;

public class ConfiguracaoCnab {

    private List<ItemConfiguracaoCnab> itensConfiguracaoCnab;
    private String layout;

    public List<ItemConfiguracaoCnab> getItensConfiguracaoCnab() {
        return itensConfiguracaoCnab;
    }

    public void setItensConfiguracaoCnab(List<ItemConfiguracaoCnab> itensConfiguracaoCnab) {
        this.itensConfiguracaoCnab = itensConfiguracaoCnab;
    }

    public String getLayout() {
        return layout;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

}
