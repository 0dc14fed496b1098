/*
 * Fluent builder that fills one DocumentContent given at construction: every with and clear method
 * forwards to a matching method on that object and returns this cast to T, so calls can be
 * chained. build() returns that same object cast to D. Nothing is copied, so builder calls made
 * after build() still change the result already handed out.
 */
package nl.galtatia.mrtd.model;

import java.util.Date;
import java.util.List;

public abstract class DocumentContentBuilder<T, D extends DocumentContent> {
  /**
   * The one object that all setters write into; the builder keeps no values of its own.
   */
  private final DocumentContent documentContent;

  public DocumentContentBuilder(DocumentContent content) {
    this.documentContent = content;
  }

  /**
   * Returns the wrapped content itself, not a snapshot, and can be called any number of times; the
   * cast to D is not checked here because of erasure.
   */
  public final D build() {
    DocumentContent content = this.documentContent;
    return (D) content;
  }

  /**
   * withFaceImage adds an image on each call rather than replacing one, so this is the only way to
   * drop images added earlier.
   */
  public final T clearFaceImages() {
    this.documentContent.clearFaceImages$base_core();
    return (T) this;
  }

  /**
   * Counterpart of clearFaceImages for the images added by withSignatureImage.
   */
  public final T clearSignatureImages() {
    this.documentContent.clearSignatureImages$base_core();
    return (T) this;
  }

  /**
   * The caller's list is handed to the content as is.
   */
  public final T withDataGroupNumbers(List<Integer> dataGroupNumbers) {
    this.documentContent.setDataGroupNumbers$base_core(dataGroupNumbers);
    return (T) this;
  }

  public final T withDateOfBirth(String dateOfBirth) {
    this.documentContent.setDateOfBirth$base_core(dateOfBirth);
    return (T) this;
  }

  public final T withDateOfBirthWithCentury(String dateOfBirthWithCentury) {
    this.documentContent.setDateOfBirthWithCentury$base_core(dateOfBirthWithCentury);
    return (T) this;
  }

  public final T withDateOfExpiry(String dateOfExpiry) {
    this.documentContent.setDateOfExpiry$base_core(dateOfExpiry);
    return (T) this;
  }

  /**
   * The only setter not declared final, so a subclass may override how the issue date is stored.
   */
  public T withDateOfIssue(String dateOfIssue) {
    this.documentContent.setDateOfIssue$base_core(dateOfIssue);
    return (T) this;
  }

  public final T withDocumentNumber(String documentNumber) {
    this.documentContent.setDocumentNumber$base_core(documentNumber);
    return (T) this;
  }

  /**
   * Appends one more face image on each call; earlier images stay until clearFaceImages is called.
   */
  public final T withFaceImage(FaceImage faceImage) {
    this.documentContent.addFaceImage$base_core(faceImage);
    return (T) this;
  }

  public final T withFullDateOfBirth(Date fullDateOfBirth) {
    this.documentContent.setFullDateOfBirth$base_core(fullDateOfBirth);
    return (T) this;
  }

  public final T withInterpretedDateOfBirth(String interpretDateOfBirth) {
    this.documentContent.setInterpretedDateOfBirth$base_core(interpretDateOfBirth);
    return (T) this;
  }

  public final T withInterpretedDateOfExpiry(String interpretDateOfExpiry) {
    this.documentContent.setInterpretedDateOfExpiry$base_core(interpretDateOfExpiry);
    return (T) this;
  }

  public final T withInterpretedDateOfIssue(String interpretDateOfIssue) {
    this.documentContent.setInterpretedDateOfIssue$base_core(interpretDateOfIssue);
    return (T) this;
  }

  public final T withInterpretedIssuingCountry(String interpretedIssuingCountry) {
    this.documentContent.setInterpretedIssuingCountry$base_core(interpretedIssuingCountry);
    return (T) this;
  }

  public final T withIssuingAuthority(String issuingAuthority) {
    this.documentContent.setIssuingAuthority$base_core(issuingAuthority);
    return (T) this;
  }

  public final T withIssuingCountry(String issuingCountry) {
    this.documentContent.setIssuingCountry$base_core(issuingCountry);
    return (T) this;
  }

  public final T withLdsVersion(String ldsVersion) {
    this.documentContent.setLdsVersion$base_core(ldsVersion);
    return (T) this;
  }

  public final T withNameOfHolder(String nameOfHolder) {
    this.documentContent.setNameOfHolder$base_core(nameOfHolder);
    return (T) this;
  }

  public final T withPersonalNumber(String personalNumber) {
    this.documentContent.setPersonalNumber$base_core(personalNumber);
    return (T) this;
  }

  public final T withPrimaryIdentifier(String primaryIdentifier) {
    this.documentContent.setPrimaryIdentifier$base_core(primaryIdentifier);
    return (T) this;
  }

  public final T withSecondaryIdentifier(String secondaryIdentifier) {
    this.documentContent.setSecondaryIdentifier$base_core(secondaryIdentifier);
    return (T) this;
  }

  /**
   * Appends one signature image on each call, and clearSignatureImages removes them.
   */
  public final T withSignatureImage(Image signatureImage) {
    this.documentContent.addSignatureImage$base_core(signatureImage);
    return (T) this;
  }
}
