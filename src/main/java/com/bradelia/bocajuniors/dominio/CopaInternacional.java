package com.bradelia.bocajuniors.dominio;

import java.util.ArrayList;
import java.util.List;

/**
 * International tournament with its name, time and stages. The stage list starts empty and the
 * getter returns the live list.
 */
public class CopaInternacional {

    private String tournamentName;

    public void setTournamentName(String tournamentName) {
        this.tournamentName = tournamentName;
    }

    private String time;

    public void setTime(String time) {
        this.time = time;
    }

    private List<Stage> lstStage = new ArrayList<>();

    public List<Stage> getLstStage() {
        return lstStage;
    }

}
