/*
 * Models one PRC entry of a job: a number, a name, a default flag and a link back to its Job.
 * Prc.Builder copies values from a PrcDTO. Because fromPrcDTO is package-private, only code in
 * this package, such as Job.Builder, can supply the DTO.
 */
package com.evdarex.pro.model.account;

import com.evdarex.account.model.PrcDTO;

public class Prc {
  private String prcNumber;
  private String prcName;
  private boolean isDefault;
  private Job job;

  public String getPrcNumber() {
    return prcNumber;
  }

  public String getPrcName() {
    return prcName;
  }

  public boolean isDefault() {
    return isDefault;
  }

  public void setDefault(final boolean isDefault) {
    this.isDefault = isDefault;
  }

  public Job getJob() {
    return job;
  }

  public void setJob(final Job job) {
    this.job = job;
  }

  public static class Builder {
    private PrcDTO prcDTO;
    private Job job;

    Builder fromPrcDTO(final PrcDTO prcDTO) {
      this.prcDTO = prcDTO;
      return this;
    }

    public Builder job(final Job job) {
      this.job = job;
      return this;
    }

    public Prc build() {
      Prc prc = new Prc();
      // A null PrcDTO gives empty strings and a false default flag.
      prc.prcNumber = prcDTO != null ? prcDTO.getPrcNumber() : "";
      prc.prcName = prcDTO != null ? prcDTO.getPrcName() : "";
      prc.isDefault = prcDTO != null && prcDTO.isDefault();
      prc.job = job;
      return prc;
    }
  }
}
